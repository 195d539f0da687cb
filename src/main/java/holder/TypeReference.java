/*
 * Reads the type argument of its direct subclass once, in the constructor; a raw subclass makes
 * the ParameterizedType cast throw ClassCastException there.
 */
package holder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type through an anonymous subclass, e.g. new TypeReference<String>() {}.
 */
public abstract class TypeReference<T> {
    private final Type type;

    protected TypeReference() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
