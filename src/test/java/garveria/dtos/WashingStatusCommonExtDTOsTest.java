/*
 * Checks that WashingStatusCommonExtDTOs.ResponseDetails reads its status and message and writes
 * them back, and that a status name outside its enum is refused.
 */
package garveria.dtos;

import static garveria.dtos.JsonBodies.refused;
import static garveria.dtos.JsonBodies.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WashingStatusCommonExtDTOsTest {

    @Test
    void responseDetails() throws Exception {
        WashingStatusCommonExtDTOs.ResponseDetails details = roundTrip(
            "{'responseStatus':'ERROR','message':'no order'}", WashingStatusCommonExtDTOs.ResponseDetails.class);
        assertEquals(WashingStatusCommonExtDTOs.ResponseStatus.ERROR, details.getResponseStatus());
        assertEquals("no order", details.getMessage());
    }

    @Test
    void unknownEnumConstantIsRefused() {
        // FAILURE is not a constant of this ResponseStatus, so reading fails with a
        // JsonMappingException.
        refused("{'responseStatus':'FAILURE'}", WashingStatusCommonExtDTOs.ResponseDetails.class);
    }
}
