/*
 * Receives a footer tap together with the position it belongs to.
 */
package listener;

public interface FooterListener {
    void onFooterClick(int position);
}
