/*
 * Receives a header tap together with the position it belongs to.
 */
package listener;

public interface HeaderListener {
    void onHeaderClick(int position);
}
