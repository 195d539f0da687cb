package app.functional;

import function.FunctionBase;

/**
 * This is the zero-argument form: invoke takes nothing and returns R.
 */
public interface Function0<R> extends FunctionBase<R> {

    R invoke();

}
