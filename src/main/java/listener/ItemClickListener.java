/*
 * All four callbacks default to doing nothing, so implementers override only the events they need.
 */
package listener;

import android.view.View;

public interface ItemClickListener {
    default void onItemClick(View view) {
    }

    default void onItemLongClick(View view) {
    }

    default void onItemSelected(View view) {
    }

    default void onMessageClick(View view) {
    }
}
