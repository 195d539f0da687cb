/*
 * Returns its argument unchanged, typed as the caller's type parameter, and null passes straight
 * through.
 */
package app.util.value;

/**
 * Hands back a cached value as the supplier's type; the value may be null when the delegate gave
 * null.
 */
final class ValueUtil {

    private ValueUtil() {}

    static <T> T unwrap(T value) {
        return value;
    }
}
