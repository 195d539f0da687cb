/*
 * Declares no methods, so implementing it adds only the type.
 */
package listener;

public interface AdapterEventListener {
}
