package base;

/**
 * Base of the old API classes (legacy.DeprecatedReserveApi); it declares no members.
 */
@Deprecated
public class LegacyBaseApi {
}
