/*
 * Long-press callback that passes the pressed item itself, untyped, instead of a position.
 */
package listener;

public interface ItemLongClickListener {
    void onItemLongClick(Object object);
}
