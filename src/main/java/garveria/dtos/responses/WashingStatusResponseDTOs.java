/*
 * Immutable response payloads for washing-status operations, built and deserialized through Lombok
 * builders in the same way as the request types. An add response reports a numeric status with a
 * message. A check response reports one of two WashingStatus values.
 */
package garveria.dtos.responses;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public interface WashingStatusResponseDTOs {

    @Builder(builderClassName = "WashingStatusAddResponseBuilder")
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = WashingStatusAddResponse.WashingStatusAddResponseBuilder.class)
    final class WashingStatusAddResponse {
        /**
         * This field is boxed, so it stays null rather than zero when the builder or the JSON
         * leaves it unset.
         */
        private final Integer status;
        private final String message;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class WashingStatusAddResponseBuilder {
        }
    }

    /**
     * Jackson maps these constants by name by default, so renaming one changes the JSON values
     * clients send and receive.
     */
    enum WashingStatus {
        WASHING_ENABLED,
        WASHING_DISABLED
    }

    @Builder(builderClassName = "WashingStatusCheckResponseBuilder")
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = WashingStatusCheckResponse.WashingStatusCheckResponseBuilder.class)
    final class WashingStatusCheckResponse {
        private final WashingStatus washingStatus;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class WashingStatusCheckResponseBuilder {
        }
    }
}
