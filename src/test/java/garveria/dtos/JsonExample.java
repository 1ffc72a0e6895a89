package garveria.dtos;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A caller's part: reads one JSON body from standard input into the DTO class named by the first
 * argument (its binary name), prints the object, then the JSON the same mapper writes from it.
 */
public final class JsonExample {

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Object dto = mapper.readValue(System.in, Class.forName(args[0]));
        System.out.println(dto);
        System.out.println(mapper.writeValueAsString(dto));
    }
}
