/*
 * Asks for loading tied to the given list position.
 */
package listener;

public interface LoadListener {
    void onLoad(int position);
}
