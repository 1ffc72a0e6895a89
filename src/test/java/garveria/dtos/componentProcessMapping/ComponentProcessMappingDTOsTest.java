/*
 * Binds the request and response bodies of the component-to-process mapping DTOs through
 * JsonBodies.roundTrip, which reads each body and requires the written JSON to match it key for
 * key. Shared body fragments are built once as constants and joined into each test's body, so one
 * shape change shows up across several tests. Further tests confirm that the generic envelope
 * keeps its type argument and that ProcessInfo accepts only snake_case keys, with dpt_id required.
 */
package garveria.dtos.componentProcessMapping;

import static garveria.dtos.JsonBodies.refused;
import static garveria.dtos.JsonBodies.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import garveria.dtos.componentProcessMapping.ComponentProcessMappingDTOs.*;
import org.junit.jupiter.api.Test;

class ComponentProcessMappingDTOsTest {

    static final String BCTX_ITEMS = "'bctxItemList':[{'key':'buyer','value':'B1'}]";
    /**
     * One lookup body serves three request types, so PrevAndNextProcessRequestDTO,
     * NextProcessRequestDTO and PrevProcessRequestDTO must all accept subjectKey, processInfo and
     * compTagInfoList; processInfo uses snake_case keys.
     */
    static final String LOOKUP = "{'subjectKey':'k','processInfo':{'dpt_id':'d1','dom_role':'r1'},"
        + "'compTagInfoList':[{'componentType':'collar'," + BCTX_ITEMS + ",'componentTagId':'t1'}]}";
    static final String IDENTIFIER = "'componentMappedIdentifier':{'componentType':'collar','orderHash':'h1'}";
    static final String DETAIL = "{'process_info':{'dpt_id':'d2','dom_role':'r2'}}";
    /**
     * Ends with a trailing comma, so each response test appends its own list key and the closing
     * brace; 'error':null must be written back as an explicit null for the round trip to match.
     */
    static final String STATUS = "{'responseStatus':'SUCCESS','error':null,'mappingMissingTags':['t9'],"
        + "'tagIdToIdentifierMap':{'t1':{'componentType':'collar','orderHash':'h1'}},";

    @Test
    void prevAndNextProcess() throws Exception {
        PrevAndNextProcessRequestDTO request = roundTrip(LOOKUP, PrevAndNextProcessRequestDTO.class);
        assertEquals("d1", request.getProcessInfo().getDptId());
        assertEquals("B1", request.getCompTagInfoList().get(0).getBctxItemList().get(0).getValue());
        // prevProcessDetails is null here, so the written JSON must also carry that key with a
        // null value rather than drop it.
        PrevAndNextProcessResponseDTO response = roundTrip(STATUS + "'compTagPrevAndNextProcessInfoList':[{"
            + "'prevProcessDetails':null,'nextProcessDetails':" + DETAIL + "," + IDENTIFIER + "}]}", PrevAndNextProcessResponseDTO.class);
        assertEquals("h1", response.getTagIdToIdentifierMap().get("t1").getOrderHash());
        CompTagPrevAndNextProcessInfoExt info = response.getCompTagPrevAndNextProcessInfoList().get(0);
        assertNull(info.getPrevProcessDetails());
        assertEquals("r2", info.getNextProcessDetails().getProcessInfo().getDomRole());
    }

    @Test
    void nextProcess() throws Exception {
        assertEquals("t1", roundTrip(LOOKUP, NextProcessRequestDTO.class).getCompTagInfoList().get(0).getComponentTagId());
        NextProcessResponseDTO response = roundTrip(STATUS + "'compTagNextProcessInfoList':[{"
            + "'nextProcessDetails':" + DETAIL + "," + IDENTIFIER + "}]}", NextProcessResponseDTO.class);
        assertEquals("t9", response.getMappingMissingTags().get(0));
        assertEquals("d2", response.getCompTagNextProcessInfoList().get(0).getNextProcessDetails().getProcessInfo().getDptId());
    }

    @Test
    void prevProcess() throws Exception {
        assertEquals("r1", roundTrip(LOOKUP, PrevProcessRequestDTO.class).getProcessInfo().getDomRole());
        PrevProcessResponseDTO response = roundTrip(STATUS + "'compTagPrevProcessInfoList':[{"
            + "'prevProcessDetails':" + DETAIL + "," + IDENTIFIER + "}]}", PrevProcessResponseDTO.class);
        assertEquals(ResponseStatus.SUCCESS, response.getResponseStatus());
        assertEquals("collar", response.getCompTagPrevProcessInfoList().get(0).getComponentMappedIdentifier().getComponentType());
    }

    @Test
    void processOrder() throws Exception {
        ProcessOrderRequestDTO request = roundTrip(
            "{'subjectKey':'k','compTypeInfo':{'componentType':'collar'," + BCTX_ITEMS + "}}", ProcessOrderRequestDTO.class);
        assertEquals("collar", request.getCompTypeInfo().getComponentType());
        ProcessOrderResponseDTO response = roundTrip("{'processDetailList':[" + DETAIL + "]}", ProcessOrderResponseDTO.class);
        assertEquals("d2", response.getProcessDetailList().get(0).getProcessInfo().getDptId());
    }

    @Test
    void responseEnvelopeReadsTheNamedType() throws Exception {
        // A TypeReference keeps the type argument, so response is read as ProcessOrderResponseDTO;
        // a bare class would lose it to erasure. The FAILURE status in this body is read without
        // error.
        CPMResponse<ProcessOrderResponseDTO> envelope = roundTrip(
            "{'responseStatus':'FAILURE','response':{'processDetailList':[" + DETAIL + "]},'error':'partial'}",
            new TypeReference<CPMResponse<ProcessOrderResponseDTO>>() {});
        assertEquals("partial", envelope.getError());
        ProcessOrderResponseDTO response = envelope.getResponse();
        assertEquals("r2", response.getProcessDetailList().get(0).getProcessInfo().getDomRole());
    }

    @Test
    void processInfoAndDetailTakeOnlySnakeCaseKeys() {
        // ProcessInfo refuses the camelCase names its getters suggest, and ProcessDetail refuses
        // processInfo because it expects process_info.
        refused("{'dptId':'d1','domRole':'r1'}", ProcessInfo.class);
        refused("{'processInfo':{'dpt_id':'d1','dom_role':'r1'}}", ProcessDetail.class);
    }

    @Test
    void missingNonNullFieldIsRefused() {
        // dpt_id is absent, so ProcessInfo refuses the body even though dom_role is set.
        refused("{'dom_role':'r1'}", ProcessInfo.class);
    }
}
