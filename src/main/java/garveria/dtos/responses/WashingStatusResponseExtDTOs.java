/*
 * Immutable response payloads for single and bulk washing-status checks, which Jackson builds
 * through their Lombok builders rather than through constructors. A single response pairs one
 * washing status with a response status. A bulk response pairs a list of per-item results with one
 * overall response status. Bulk items extend a shared base class, so they use a SuperBuilder with
 * a concrete builder subclass that Jackson can instantiate.
 */
package garveria.dtos.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.SuperBuilder;
import garveria.dtos.WashingStatusCommonExtDTOs;

public interface WashingStatusResponseExtDTOs {
    @Value
    @Builder
    @JsonDeserialize(builder = WashingStatusCheckResponse.WashingStatusCheckResponseBuilder.class)
    class WashingStatusCheckResponse {
        WashingStatusCommonExtDTOs.WashingStatus washingStatus;
        WashingStatusCommonExtDTOs.ResponseStatus responseStatus;

        /**
         * The empty prefix lets Jackson match JSON property names to Lombok's unprefixed setters
         * such as washingStatus(...); the empty class body only serves to attach this annotation
         * to the generated builder.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class WashingStatusCheckResponseBuilder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = WashingStatusBulkCheckResponse.WashingStatusBulkCheckResponseBuilder.class)
    class WashingStatusBulkCheckResponse {
        List<WashingStatusBulkCheckResponseItem> responseItems;
        WashingStatusCommonExtDTOs.ResponseStatus responseStatus;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class WashingStatusBulkCheckResponseBuilder {
        }
    }

    @Getter
    @SuperBuilder
    @ToString
    @EqualsAndHashCode(callSuper = true)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = WashingStatusBulkCheckResponseItem.WashingStatusBulkCheckResponseItemBuilderImpl.class)
    final class WashingStatusBulkCheckResponseItem extends WashingStatusCommonExtDTOs.BCTXFields {
        private final WashingStatusCommonExtDTOs.WashingStatus washingStatus;

        /**
         * Unknown JSON properties on bulk items are skipped, while the two wrapper responses
         * declare no such rule.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        static final class WashingStatusBulkCheckResponseItemBuilderImpl extends WashingStatusBulkCheckResponseItemBuilder<WashingStatusBulkCheckResponseItem, WashingStatusBulkCheckResponseItemBuilderImpl> {

            @Override
            public WashingStatusBulkCheckResponseItem build() {
                return new WashingStatusBulkCheckResponseItem(this);
            }
        }
    }
}
