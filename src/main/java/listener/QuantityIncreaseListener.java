/*
 * Called to raise the quantity of the item at a position.
 */
package listener;

public interface QuantityIncreaseListener {
    void onIncrease(int position);
}
