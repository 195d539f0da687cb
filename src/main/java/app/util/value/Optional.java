/*
 * The package-private constructor keeps subclasses inside this package.
 */
package app.util.value;

/**
 * A value that may be absent; Present is the form that holds one.
 */
public abstract class Optional<T> {

    Optional() {}

    public abstract T get();

    public abstract boolean isPresent();
}
