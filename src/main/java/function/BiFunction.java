package function;

/**
 * Marker type with two type parameters; it declares no methods.
 */
public interface BiFunction<T, U> {
}
