/*
 * An Optional that always holds a value: get returns the stored reference, two instances are equal
 * when their values are equal, the hash is the value's hash plus a fixed constant, and toString
 * prints Optional.of(value).
 */
package app.util.value;

final class Present<T> extends Optional<T> {
    private final T reference;

    Present(T reference) {
        this.reference = reference;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present<?>) object;
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return reference.hashCode() + 0x598df91c;
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
