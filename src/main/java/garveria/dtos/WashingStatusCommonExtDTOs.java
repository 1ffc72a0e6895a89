package garveria.dtos;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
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
}
