/*
 * Null-tolerant equality: equals is called only when the first argument is non-null.
 */
package app.util2;

public class ObjectsUtil {

    /**
     * True when both are null, or a equals b.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

}
