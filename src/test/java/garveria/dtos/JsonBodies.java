package garveria.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads JSON bodies with a plain ObjectMapper, as callers do. Bodies are written with single
 * quotes, which stand for double quotes.
 */
public final class JsonBodies {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    /** The five BCTX keys of WashingStatusCommonExtDTOs.BCTXFields, each set. */
    public static final String BCTX = "'buyer':'B1','style':'S1','po':'P1','productType':'T1','color':'red'";

    private JsonBodies() {}

    /** Reads the body as the type and checks that the JSON written from it has the same keys and values. */
    public static <T> T roundTrip(String body, Class<T> type) throws IOException {
        return roundTrip(body, MAPPER.constructType(type));
    }

    public static <T> T roundTrip(String body, TypeReference<T> type) throws IOException {
        return roundTrip(body, MAPPER.constructType(type));
    }

    private static <T> T roundTrip(String body, JavaType type) throws IOException {
        String json = body.replace('\'', '"');
        T dto = MAPPER.readValue(json, type);
        assertEquals(MAPPER.readTree(json), MAPPER.readTree(MAPPER.writeValueAsString(dto)));
        return dto;
    }

    /** Checks that reading the body as the type is refused, and returns the message. */
    public static String refused(String body, Class<?> type) {
        return assertThrows(JsonMappingException.class,
            () -> MAPPER.readValue(body.replace('\'', '"'), type)).getMessage();
    }
}
