/*
 * Throws a bare NullPointerException for null, and otherwise returns the argument so checks can
 * sit inline.
 */
package app.util.value;

/**
 * Argument checks used by the helpers of this package.
 */
final class Preconditions {

    private Preconditions() {}

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
