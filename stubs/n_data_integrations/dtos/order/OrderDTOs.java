// Stand-in for the order-integration library (n_data_integrations), which is not available.
// It holds only the members that garveria-dtos uses.
package n_data_integrations.dtos.order;

public interface OrderDTOs {

    /**
     * Read and written by constant name.
     */
    enum OrderStatus {
        OPEN,
        CLOSED
    }
}
