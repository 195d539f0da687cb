/*
 * Called with the position of the item whose copy control was tapped.
 */
package listener;

public interface CopyClickListener {
    void onCopyClick(int position);
}
