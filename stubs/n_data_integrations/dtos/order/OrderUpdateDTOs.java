// Stand-in for the order-integration library (n_data_integrations), which is not available.
// It holds only the members that garveria-dtos uses.
package n_data_integrations.dtos.order;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface OrderUpdateDTOs {

    /**
     * The order data that a washing status keys on. No field is required.
     */
    @Value
    @Builder
    @Jacksonized
    class OrderItemDTO {
        String buyer;
        String style;
        String po;
        String productType;
        String color;
        OrderDTOs.OrderStatus orderStatus;
    }
}
