/*
 * Extends Robolectric's runner by wrapping each test's statement in one that always calls
 * AppTest.settle after the test. It then rethrows the first failure, with any later one attached
 * as suppressed.
 */
package com.lanbevex.testing;

import java.lang.reflect.InvocationTargetException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner, but each test ends what its screens started ({@link AppTest#settle}) after its own
 * {@code @After}s, while it still runs: Robolectric resets the main looper and the app once a test is over, and
 * an answer posted after that would run in the next test.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
        return new RobolectricTestRunner.HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement withAfters(FrameworkMethod method, Object target, Statement statement) {
                // super.withAfters already holds the test body and its @After methods, so settle
                // runs after both.
                Statement test = super.withAfters(method, target, statement);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        Throwable failure = null;
                        try {
                            test.evaluate();
                        } catch (Throwable t) {
                            // The failure is held rather than thrown so that settle still runs
                            // when the test or an @After failed.
                            failure = t;
                        }
                        try {
                            // The test runs in Robolectric's sandbox: its own copy of AppTest holds its app.
                            target.getClass().getClassLoader().loadClass(AppTest.class.getName()).getMethod("settle").invoke(null);
                        } catch (InvocationTargetException e) {
                            // Only an exception thrown inside settle is merged here. It becomes
                            // the result when the test passed, and is otherwise attached as
                            // suppressed so the test's own failure is the one reported.
                            if (failure == null) {
                                failure = e.getCause();
                            } else {
                                failure.addSuppressed(e.getCause());
                            }
                        }
                        if (failure != null) {
                            throw failure;
                        }
                    }
                };
            }
        };
    }
}
