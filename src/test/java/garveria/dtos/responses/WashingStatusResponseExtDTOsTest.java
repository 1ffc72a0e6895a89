/*
 * Round-trips the Ext washing status responses, where each carries a WashingStatusCommonExtDTOs
 * status and the bulk items carry the BCTX fields, and checks that bulk items tolerate keys they
 * do not declare.
 */
package garveria.dtos.responses;

import static garveria.dtos.JsonBodies.BCTX;
import static garveria.dtos.JsonBodies.MAPPER;
import static garveria.dtos.JsonBodies.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import garveria.dtos.WashingStatusCommonExtDTOs;
import org.junit.jupiter.api.Test;

class WashingStatusResponseExtDTOsTest {

    @Test
    void checkResponse() throws Exception {
        WashingStatusResponseExtDTOs.WashingStatusCheckResponse response = roundTrip(
            "{'washingStatus':'WASHING_DISABLED','responseStatus':'SUCCESS'}",
            WashingStatusResponseExtDTOs.WashingStatusCheckResponse.class);
        assertEquals(WashingStatusCommonExtDTOs.WashingStatus.WASHING_DISABLED, response.getWashingStatus());
        // responseStatus sits beside washingStatus at the top level of the check response.
        assertEquals(WashingStatusCommonExtDTOs.ResponseStatus.SUCCESS, response.getResponseStatus());
    }

    @Test
    void bulkCheckResponse() throws Exception {
        WashingStatusResponseExtDTOs.WashingStatusBulkCheckResponse response = roundTrip(
            "{'responseItems':[{" + BCTX + ",'washingStatus':'WASHING_ENABLED'}],'responseStatus':'SUCCESS'}",
            WashingStatusResponseExtDTOs.WashingStatusBulkCheckResponse.class);
        WashingStatusResponseExtDTOs.WashingStatusBulkCheckResponseItem item = response.getResponseItems().get(0);
        assertEquals("B1", item.getBuyer());
        assertEquals(WashingStatusCommonExtDTOs.WashingStatus.WASHING_ENABLED, item.getWashingStatus());
    }

    @Test
    void bulkCheckResponseItemIgnoresUnknownProperties() throws Exception {
        // Reads directly rather than through roundTrip because extra is dropped on reading and so
        // would be missing from the written JSON, failing the tree comparison; the item skips the
        // key where the Ext check request refuses one.
        assertEquals("B1", MAPPER.readValue("{\"buyer\":\"B1\",\"extra\":1}",
            WashingStatusResponseExtDTOs.WashingStatusBulkCheckResponseItem.class).getBuyer());
    }
}
