/*
 * Zero-argument callback returning R, typed as a kotlin.Function.
 */
package app.functional;

import kotlin.Function;

public interface Function0<R> extends Function<R> {

    R invoke();

}
