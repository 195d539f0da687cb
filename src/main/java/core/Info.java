/*
 * Immutable holder of one string value, set once by the constructor.
 */
package core;

/**
 * The value that a model.LookupKey carries besides its two codes.
 */
public class Info {
    private final String value;

    public Info(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
