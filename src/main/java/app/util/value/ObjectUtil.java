/*
 * Compares and hashes values that may be null.
 */
package app.util.value;

import java.util.Arrays;

/**
 * Null-tolerant equality and hashing.
 */
final class ObjectUtil {

    private ObjectUtil() {}

    static boolean equal(Object a, Object b) {
        // equal(null, null) is true, and equal(null, x) is false.
        return a == b || (a != null && a.equals(b));
    }

    static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
