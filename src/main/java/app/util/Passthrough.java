/*
 * Returns the given holder itself, with no copy, wrapping or check.
 */
package app.util;

import holder.ValueHolder;

public final class Passthrough {
    public static <T> ValueHolder<T> wrap(final ValueHolder<T> holder){
        return holder;
    }
}
