/*
 * Supplier helpers. memoize wraps a delegate so its first get result is computed once under a lock
 * and returned from then on. ofInstance returns a supplier of one fixed value that compares by
 * that value. memoize hands back an already memoizing supplier unchanged, so wrapping twice adds
 * no layer. It uses the serializable wrapper only for Serializable delegates.
 */
package app.util.value;

import static app.util.value.Preconditions.checkNotNull;

import java.io.Serializable;
import java.util.Objects;

public final class Suppliers {

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return (delegate instanceof NonSerializableMemoizingSupplier || delegate instanceof SerializableMemoizingSupplier) ? delegate : ((delegate instanceof Serializable) ? new SerializableMemoizingSupplier<T>(delegate) : new NonSerializableMemoizingSupplier<T>(delegate));

    }

    public static <T> Supplier<T> ofInstance(T instance) {
        return new SupplierOfInstance<T>(instance);
    }

    private static class SupplierOfInstance<T> implements Supplier<T>, Serializable {
        final T instance;

        SupplierOfInstance(T instance) {
            this.instance = instance;
        }

        @Override
        public boolean equals(Object withObject) {
            if (withObject instanceof SupplierOfInstance) {
                SupplierOfInstance<?> ofInstance = (SupplierOfInstance<?>) withObject;
                return ObjectUtil.equal(instance, ofInstance.instance);
            }
            return false;
        }

        @Override
        public T get() {
            return instance;
        }

        @Override
        public int hashCode() {
            return ObjectUtil.hash(instance);
        }

        @Override
        public String toString() {
            return "Suppliers.ofInstance(" + instance + ")";
        }
    }

    static class NonSerializableMemoizingSupplier<T> implements Supplier<T> {
        volatile Supplier<T> delegate;
        volatile boolean initialized;
        // "value" does not need to be volatile; visibility piggy-backs
        // on volatile read of "initialized".
        T value;

        NonSerializableMemoizingSupplier(Supplier<T> delegate) {
            this.delegate = checkNotNull(delegate);
        }

        @SuppressWarnings("NonAtomicVolatileUpdate")
        @Override
        public T get() {
            // Checked once without the lock as a fast path and again inside it, so only one thread
            // runs the delegate. If the delegate throws, initialized stays false and the next call
            // tries again.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        T t = Objects.requireNonNull(delegate).get();
                        value = t;
                        // A null result is cached like any other, since the flag, not the value,
                        // marks completion.
                        initialized = true;
                        // The delegate is dropped after its single use so it can be collected;
                        // toString then shows the cached value instead.
                        delegate = null;
                        return t;
                    }
                }
            }
            return ValueUtil.unwrap(value);
        }

        @Override
        public String toString() {
            Object delegate = this.delegate;
            if (delegate == null) {
                delegate = "<supplier that returned " + value + ">";
            }
            return "Suppliers.memoize(" + delegate + ")";
        }
    }

    /**
     * Keeps the delegate because initialized and value are transient: after deserialization
     * initialized reads false, so the first get computes the value again from the delegate.
     */
    static class SerializableMemoizingSupplier<T> implements Supplier<T>, Serializable {
        final Supplier<T> delegate;
        transient volatile boolean initialized;
        transient T value;

        SerializableMemoizingSupplier(Supplier<T> delegate) {
            this.delegate = checkNotNull(delegate);
        }

        @Override
        public T get() {
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        T t = delegate.get();
                        value = t;
                        initialized = true;
                        return t;
                    }
                }
            }
            return ValueUtil.unwrap(value);
        }

        @Override
        public String toString() {
            Object delegate = initialized ? "<supplier that returned " + value + ">" : this.delegate;
            return "Suppliers.memoize(" + delegate + ")";
        }
    }
}
