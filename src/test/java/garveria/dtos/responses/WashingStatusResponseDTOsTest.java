/*
 * Round-trips the plain washing status responses, checking that the numeric status, the message
 * and the washing status constant come back through their getters.
 */
package garveria.dtos.responses;

import static garveria.dtos.JsonBodies.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WashingStatusResponseDTOsTest {

    @Test
    void addResponse() throws Exception {
        WashingStatusResponseDTOs.WashingStatusAddResponse response = roundTrip(
            "{'status':200,'message':'added'}", WashingStatusResponseDTOs.WashingStatusAddResponse.class);
        // status is compared as a number, matching the 200 written without quotes in the body.
        assertEquals(200, response.getStatus());
        assertEquals("added", response.getMessage());
    }

    @Test
    void checkResponse() throws Exception {
        assertEquals(WashingStatusResponseDTOs.WashingStatus.WASHING_ENABLED, roundTrip(
            "{'washingStatus':'WASHING_ENABLED'}", WashingStatusResponseDTOs.WashingStatusCheckResponse.class).getWashingStatus());
    }
}
