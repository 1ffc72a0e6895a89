package garveria.dtos.requests;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import n_data_integrations.dtos.order.OrderDTOs;
import n_data_integrations.dtos.order.OrderUpdateDTOs;

import garveria.dtos.WashingStatusCommonExtDTOs;

/**
 *
 * Requests, related to washing status.
 *
 */
public interface WashingStatusRequestExtDTOs {

    // region SUB-ENTITIES

    /**
     *
     * This represents request for adding a new washing state for an order status.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode(callSuper = true)
    @SuperBuilder
    @SuppressWarnings("unused")
    @JsonDeserialize(builder = WashingStatusAddRequestItem.WashingStatusAddRequestItemBuilderImpl.class)
    final class WashingStatusAddRequestItem extends WashingStatusCommonExtDTOs.BCTXFields {

        // region FIELDS

        @NonNull
        private final OrderDTOs.OrderStatus orderStatus;

        // endregion


        /**
         *
         * {@link lombok.Builder} de-serialization purposes implementation.
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @SuppressWarnings({"unused"})
        static final class WashingStatusAddRequestItemBuilderImpl
            extends WashingStatusAddRequestItemBuilder<WashingStatusAddRequestItem, WashingStatusAddRequestItemBuilderImpl> {

            // Jackson needs a concrete builder class to create, and the @SuperBuilder one is
            // abstract and generic. This subclass is what @JsonDeserialize names. Lombok's self()
            // lets setters inherited from the BCTXFields builder return this concrete type, so
            // chained calls stay typed.
            //
            // Jackson calls build() after all setters, as named in @JsonPOJOBuilder. The builder
            // constructor rejects a missing orderStatus with NullPointerException, so a body
            // without it fails to deserialize.
            @Override
            public @NonNull WashingStatusAddRequestItem build() {
                // Passes the whole builder, so fields of BCTXFields and this class are copied in
                // one step.
                return new WashingStatusAddRequestItem(this);
            }

        }

    }

    /**
     *
     * {@linkplain WashingStatusAddRequestItem} list bundle.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    @Builder
    @JsonDeserialize(builder = WashingStatusAddRequest.WashingStatusAddRequestBuilder.class)
    final class WashingStatusAddRequest {

        // region FIELDS

        @NonNull
        private final List<WashingStatusAddRequestItem> requestItems;

        // endregion

        /**
         *
         * {@link Builder}
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @SuppressWarnings({"unused", "SpellCheckingInspection"})
        public static class WashingStatusAddRequestBuilder {}

    }

    /**
     *
     * This represents request for checking washing states by subject key.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode(callSuper = true)
    @SuperBuilder
    @SuppressWarnings("unused")
    @JsonDeserialize(builder = WashingStatusCheckRequest.WashingStatusCheckRequestBuilderImpl.class)
    final class WashingStatusCheckRequest extends WashingStatusCommonExtDTOs.BCTXFields {

        // region FIELDS

        @NonNull
        private final String subjectKey;

        // endregion

        /**
         *
         * {@link lombok.Builder} de-serialization purposes implementation.
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @SuppressWarnings({"unused"})
        static final class WashingStatusCheckRequestBuilderImpl
            extends WashingStatusCheckRequestBuilder<WashingStatusCheckRequest, WashingStatusCheckRequestBuilderImpl> {

            // Same role as in WashingStatusAddRequestItem: this concrete subclass lets Jackson
            // instantiate the builder, and Lombok's self() keeps chained calls typed.
            //
            // A missing subjectKey makes this throw NullPointerException because the field is
            // @NonNull.
            @Override
            public @NonNull WashingStatusCheckRequest build() {
                return new WashingStatusCheckRequest(this);
            }

        }

    }

    /**
     *
     * This represents request for checking washing states by subject key and a list of BCTX field sets.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    @Builder
    @SuppressWarnings("unused")
    @JsonDeserialize(builder = WashingStatusBulkCheckRequest.WashingStatusBulkCheckRequestBuilder.class)
    final class WashingStatusBulkCheckRequest {

        // region FIELDS

        @NonNull
        private final String subjectKey;

        private final List<WashingStatusCommonExtDTOs.BCTXFields> bctxFieldsList;

        // endregion


        /**
         *
         * {@link Builder}
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class WashingStatusBulkCheckRequestBuilder {}

    }

    /**
     *
     * This represents a pair of old and new order data.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    @Builder
    @SuppressWarnings("unused")
    @JsonDeserialize(builder = WashingStatusUpdateRequest.WashingStatusUpdateRequestBuilder.class)
    final class WashingStatusUpdateRequest {

        // region FIELDS

        /** Old order data. */
        private final OrderUpdateDTOs.OrderItemDTO oldOrder;

        /** New order data. */
        @NonNull
        private final OrderUpdateDTOs.OrderItemDTO newOrder;

        // endregion

        /**
         *
         * {@link Builder}
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @SuppressWarnings({"unused", "SpellCheckingInspection"})
        public static class WashingStatusUpdateRequestBuilder {}

    }

    /**
     *
     * This represents one item of {@link WashingStatusUpdateData}: a subject key with its washing status.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode(callSuper = true)
    @SuperBuilder
    @SuppressWarnings({"unused", "SpellCheckingInspection", "DuplicatedCode"})
    @JsonDeserialize(builder = WashingStatusUpdateDataItem.WashingStatusUpdateDataItemBuilderImpl.class)
    final class WashingStatusUpdateDataItem extends WashingStatusCommonExtDTOs.BCTXFields {

        // region FIELDS

        private final String subjectKey;
        // Neither this nor subjectKey is @NonNull, so an item builds even when both are absent,
        // and readers must handle null for each.
        private final WashingStatusCommonExtDTOs.WashingStatus washingStatus;

        // endregion


        /**
         *
         * {@link lombok.Builder} de-serialization purposes implementation.
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @SuppressWarnings({"unused"})
        static final class WashingStatusUpdateDataItemBuilderImpl
            extends WashingStatusUpdateDataItemBuilder<WashingStatusUpdateDataItem, WashingStatusUpdateDataItemBuilderImpl> {

            // No field of this class is @NonNull, so this constructor adds no null check beyond
            // any made by the BCTXFields part.
            @Override
            public @NonNull WashingStatusUpdateDataItem build() {
                return new WashingStatusUpdateDataItem(this);
            }

        }

    }

    /**
     *
     * This represents the body of washing status update requests.
     *
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    @Builder
    @SuppressWarnings("unused")
    @JsonDeserialize(builder = WashingStatusUpdateData.WashingStatusUpdateDataBuilder.class)
    final class WashingStatusUpdateData {

        // region FIELDS

        private final List<WashingStatusUpdateDataItem> updatesData;

        // endregion


        /**
         *
         * {@link Builder}
         *
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @SuppressWarnings({"unused", "SpellCheckingInspection"})
        public static class WashingStatusUpdateDataBuilder {}

    }

    // endregion

}
