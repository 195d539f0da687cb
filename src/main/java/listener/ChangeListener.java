/*
 * Reports a change at the given position of a list.
 */
package listener;

public interface ChangeListener {
    void onChange(int position);
}
