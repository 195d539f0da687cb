/*
 * Reports a scroll together with a list position.
 */
package listener;

public interface ScrollListener {
    void onScroll(int position);
}
