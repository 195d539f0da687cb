/*
 * It has a single method, so a lambda or method reference can implement it.
 */
package app.util.value;

/**
 * Supplies one value of type T on each call to get.
 */
public interface Supplier<T> {
    T get();
}
