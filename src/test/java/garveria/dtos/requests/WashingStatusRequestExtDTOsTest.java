/*
 * Round-trips each Ext washing status request DTO, from single add and check requests to bulk
 * checks, old-to-new order updates and per-item washing status updates. Each test reads fields
 * back through getters after the written JSON has matched the body. The last two tests show the
 * Ext DTOs refusing bodies that lack required fields or carry unknown keys, where the plain add
 * request leaves an empty body's list null.
 */
package garveria.dtos.requests;

import static garveria.dtos.JsonBodies.BCTX;
import static garveria.dtos.JsonBodies.refused;
import static garveria.dtos.JsonBodies.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garveria.dtos.WashingStatusCommonExtDTOs;
import n_data_integrations.dtos.order.OrderDTOs;
import org.junit.jupiter.api.Test;

/** The job tests also show the BCTX fields binding through each subclass's builder and written back. */
class WashingStatusRequestExtDTOsTest {

    @Test
    void addRequest() throws Exception {
        WashingStatusRequestExtDTOs.WashingStatusAddRequest request = roundTrip(
            "{'requestItems':[{" + BCTX + ",'orderStatus':'CLOSED'}]}", WashingStatusRequestExtDTOs.WashingStatusAddRequest.class);
        WashingStatusRequestExtDTOs.WashingStatusAddRequestItem item = request.getRequestItems().get(0);
        assertEquals("B1", item.getBuyer());
        assertEquals(OrderDTOs.OrderStatus.CLOSED, item.getOrderStatus());
    }

    @Test
    void checkRequest() throws Exception {
        WashingStatusRequestExtDTOs.WashingStatusCheckRequest request = roundTrip(
            "{'subjectKey':'k'," + BCTX + "}", WashingStatusRequestExtDTOs.WashingStatusCheckRequest.class);
        assertEquals("k", request.getSubjectKey());
        assertEquals("S1", request.getStyle());
    }

    @Test
    void bulkCheckRequest() throws Exception {
        // The second item has only po set; the round trip needs its four null fields written back
        // as explicit nulls, which also shows these BCTX fields are optional.
        String empty = "{'buyer':null,'style':null,'po':'P2','productType':null,'color':null}";
        WashingStatusRequestExtDTOs.WashingStatusBulkCheckRequest request = roundTrip(
            "{'subjectKey':'k','bctxFieldsList':[{" + BCTX + "}," + empty + "]}",
            WashingStatusRequestExtDTOs.WashingStatusBulkCheckRequest.class);
        assertEquals("red", request.getBctxFieldsList().get(0).getColor());
        assertEquals("P2", request.getBctxFieldsList().get(1).getPo());
    }

    @Test
    void updateRequest() throws Exception {
        WashingStatusRequestExtDTOs.WashingStatusUpdateRequest request = roundTrip(
            "{'oldOrder':{" + BCTX + ",'orderStatus':'OPEN'},"
                + "'newOrder':{" + BCTX.replace("B1", "B2") + ",'orderStatus':'CLOSED'}}",
            WashingStatusRequestExtDTOs.WashingStatusUpdateRequest.class);
        assertEquals("B1", request.getOldOrder().getBuyer());
        assertEquals("B2", request.getNewOrder().getBuyer());
        assertEquals(OrderDTOs.OrderStatus.CLOSED, request.getNewOrder().getOrderStatus());
    }

    @Test
    void updateData() throws Exception {
        WashingStatusRequestExtDTOs.WashingStatusUpdateData data = roundTrip(
            "{'updatesData':[{" + BCTX + ",'subjectKey':'k','washingStatus':'WASHING_DISABLED'}]}",
            WashingStatusRequestExtDTOs.WashingStatusUpdateData.class);
        WashingStatusRequestExtDTOs.WashingStatusUpdateDataItem item = data.getUpdatesData().get(0);
        assertEquals("P1", item.getPo());
        assertEquals("k", item.getSubjectKey());
        assertEquals(WashingStatusCommonExtDTOs.WashingStatus.WASHING_DISABLED, item.getWashingStatus());
    }

    @Test
    void missingNonNullFieldIsRefused() {
        // An empty body is refused, so requestItems is required here.
        refused("{}", WashingStatusRequestExtDTOs.WashingStatusAddRequest.class);
        // Only oldOrder with a buyer is sent; the test checks just that the body is refused, not
        // which required field caused it.
        refused("{'oldOrder':{'buyer':'B1'}}", WashingStatusRequestExtDTOs.WashingStatusUpdateRequest.class);
        // The item lacks orderStatus, and the refusal message names that field.
        assertTrue(refused("{'requestItems':[{'buyer':'B1'}]}", WashingStatusRequestExtDTOs.WashingStatusAddRequest.class)
            .contains("orderStatus is marked non-null but is null"));
    }

    @Test
    void unknownPropertyIsRefused() {
        // extra is not a property of the check request, so reading fails instead of skipping it.
        refused("{'subjectKey':'k','extra':1}", WashingStatusRequestExtDTOs.WashingStatusCheckRequest.class);
    }
}
