/*
 * A LoadingView that is also told the order id after a BOM add succeeds.
 */
package unnamed;

public interface BomListener extends LoadingView {
    void addBomSuccessful(int orderId);
}
