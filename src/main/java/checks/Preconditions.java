package checks;

/** Null-check helpers. */
public final class Preconditions {

  static final function.BiFunction<Object, Object> EMPTY_KEY =
          new function.BiFunction<Object, Object>() {
          };

  /** Ensures that the object reference passed as a parameter to the calling method is not null. */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    // The message is passed as given; a null message yields an exception with no detail text.
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    // Returning the argument lets callers check and assign in one expression.
    return reference;
  }
}
