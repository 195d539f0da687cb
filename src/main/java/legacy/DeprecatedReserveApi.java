/*
 * Deprecated empty subclass of LegacyBaseApi that adds no members of its own.
 */
package legacy;

import base.LegacyBaseApi;

@Deprecated
public class DeprecatedReserveApi extends LegacyBaseApi {
}
