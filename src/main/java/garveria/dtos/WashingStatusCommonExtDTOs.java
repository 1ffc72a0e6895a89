package garveria.dtos;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.SuperBuilder;
import lombok.extern.jackson.Jacksonized;

/**
 * Nested types in an interface are implicitly public and static, so these enums and
 * ResponseDetails need no outer instance.
 */
public interface WashingStatusCommonExtDTOs {
    enum WashingStatus { WASHING_ENABLED, WASHING_DISABLED }
    enum WashingToggle { EDITABLE, NON_EDITABLE }
    enum ResponseStatus { SUCCESS, ERROR }

    /**
     * Jacksonized makes Jackson deserialize through the builder, so the immutable Value fields
     * still bind from JSON.
     */
    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    public class ResponseDetails
    {
        ResponseStatus responseStatus;
        String message;
    }

    /**
     * The BCTX fields (buyer, style, po, productType, color) that washing statuses key on, none
     * required. Subclasses add their own fields through @SuperBuilder; read on its own, it binds
     * through its builder like ResponseDetails.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    @SuperBuilder
    @Jacksonized
    class BCTXFields
    {
        private final String buyer;
        private final String style;
        private final String po;
        private final String productType;
        private final String color;
    }
}
