package core;

/**
 * A code that model.LookupKey pairs with another; codes compare by identity.
 */
public class Code {
}
