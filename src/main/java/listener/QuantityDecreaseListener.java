/*
 * Called to lower the quantity of the item at a position.
 */
package listener;

public interface QuantityDecreaseListener {
    void onDecrease(int position);
}
