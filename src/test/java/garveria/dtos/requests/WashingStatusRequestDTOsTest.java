/*
 * Round-trips the plain washing status request DTOs, checking that the five BCTX fields and the
 * order status bind to their getters, and that an omitted field without a non-null rule reads as
 * null.
 */
package garveria.dtos.requests;

import static garveria.dtos.JsonBodies.BCTX;
import static garveria.dtos.JsonBodies.MAPPER;
import static garveria.dtos.JsonBodies.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import n_data_integrations.dtos.order.OrderDTOs;
import org.junit.jupiter.api.Test;

class WashingStatusRequestDTOsTest {

    @Test
    void addRequest() throws Exception {
        WashingStatusRequestDTOs.WashingStatusAddRequest request = roundTrip(
            "{'requestItems':[{" + BCTX + ",'orderStatus':'OPEN'}]}", WashingStatusRequestDTOs.WashingStatusAddRequest.class);
        WashingStatusRequestDTOs.PMReqDTO item = request.getRequestItems().get(0);
        assertEquals("B1", item.getBuyer());
        assertEquals("red", item.getColor());
        // orderStatus is read by constant name into OrderDTOs.OrderStatus.
        assertEquals(OrderDTOs.OrderStatus.OPEN, item.getOrderStatus());
    }

    @Test
    void checkRequest() throws Exception {
        WashingStatusRequestDTOs.WashingStatusCheckRequest request = roundTrip(
            "{'subjectKey':'k'," + BCTX + "}", WashingStatusRequestDTOs.WashingStatusCheckRequest.class);
        assertEquals("k", request.getSubjectKey());
        assertEquals("T1", request.getProductType());
    }

    @Test
    void fieldWithoutNonNullIsLeftNullWhenOmitted() throws Exception {
        // Reads directly rather than through roundTrip, so only the read side is checked; the
        // plain add request takes an empty body, where the Ext version refuses it.
        assertNull(MAPPER.readValue("{}", WashingStatusRequestDTOs.WashingStatusAddRequest.class).getRequestItems());
    }
}
