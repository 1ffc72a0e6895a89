/*
 * Immutable request payloads for washing-status operations, each built through a Lombok builder
 * that Jackson also uses for deserialization. An add request carries a list of PMReqDTO items,
 * each naming buyer, style, po, product type, color and an order status. A check request names one
 * item by the same attributes plus a subjectKey and carries no order status.
 */
package garveria.dtos.requests;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import n_data_integrations.dtos.order.OrderDTOs;

public interface WashingStatusRequestDTOs {

    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = WashingStatusAddRequest.WashingStatusAddRequestBuilder.class)
    final class WashingStatusAddRequest {
        /**
         * If the JSON omits this property, the builder method is never called and the list stays
         * null rather than empty.
         */
        private final List<PMReqDTO> requestItems;

        /**
         * Lombok fills in this empty class. Declaring it here lets the Jackson annotation reach
         * the generated builder, and the empty prefix maps the JSON key "requestItems" straight to
         * the builder method of that name.
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class WashingStatusAddRequestBuilder {
        }
    }


    @Builder(builderClassName = "PMReqDTOBuilder")
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = PMReqDTO.PMReqDTOBuilder.class)
    final class PMReqDTO {
        private final String buyer;
        private final String style;
        private final String po;
        private final String productType;
        private final String color;
        private final OrderDTOs.OrderStatus orderStatus;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PMReqDTOBuilder {
        }
    }

    @Builder(builderClassName = "WashingStatusCheckRequestBuilder")
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = WashingStatusCheckRequest.WashingStatusCheckRequestBuilder.class)
    final class WashingStatusCheckRequest {
        /**
         * Only this request type has subjectKey; it is absent from PMReqDTO.
         */
        private final String subjectKey;
        private final String buyer;
        private final String style;
        private final String po;
        private final String productType;
        private final String color;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class WashingStatusCheckRequestBuilder {
        }
    }
}
