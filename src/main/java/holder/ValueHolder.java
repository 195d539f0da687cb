/*
 * Stores the Type taken from a TypeReference; the private constructor makes forType the only way
 * to create one.
 */
package holder;

import java.lang.reflect.Type;

/**
 * Holder for values of the type captured by a TypeReference.
 */
public class ValueHolder<T> {
    private final Type type;

    private ValueHolder(Type type) {
        this.type = type;
    }

    public static <T> ValueHolder<T> forType(TypeReference<T> reference) {
        return new ValueHolder<T>(reference.getType());
    }
}
