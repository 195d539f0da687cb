/*
 * Reports a delete request for the item at the given position.
 */
package listener;

public interface EmptyListener {
    void onDelete(int position);
}
