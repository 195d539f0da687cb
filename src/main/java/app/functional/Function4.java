/*
 * Function type over four parameter types and result R, extending kotlin.Function.
 */
package app.functional;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {

}
