/*
 * Called with the position of the item whose flag was tapped.
 */
package listener;

public interface FlagClickListener {
    void onFlagClick(int position);
}
