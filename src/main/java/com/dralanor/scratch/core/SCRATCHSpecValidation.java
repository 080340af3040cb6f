/*
 * Base for checks that gather failures as text instead of stopping at the first one. A subclass
 * registers named tests in createAllTests through createTest, and isSpecValid runs them in order.
 * The validate helpers append messages prefixed with the running test's name to errors. The spec
 * is valid when no message was recorded, and getErrors joins the messages one per line.
 */
package com.dralanor.scratch.core;

import java.util.ArrayList;
import java.util.List;

public abstract class SCRATCHSpecValidation {
    protected final List<String> errors = new ArrayList<String>();
    private List<Test> allTests = new ArrayList<Test>();
    protected String currentTestName;

    public boolean isSpecValid() {
        createAllTests();
        for (Test test : allTests) {
            try {
                validate(test);
            } catch (Throwable t) {
                logError("An uncaught exception occurred while validating", "%s", test.name());
                throw t;
            }
        }

        return errors.isEmpty();
    }

    protected void createTest(String testName, Runnable runnable) {
        allTests.add(new Test(testName, runnable));
    }

    protected void validate(Test test) {
        // Sets the name that logError puts in front of each message, so failures raised while this
        // test runs are attributed to it.
        currentTestName = test.name();
        test.run();
    }

    public String getErrors() {
        StringBuilder errorMessage = new StringBuilder();
        for (String error : errors) {
            errorMessage.append(error).append("\n");
        }
        return errorMessage.toString();
    }

    protected void validateEquals(Object expectedValue, Object currentValue) {
        validateEquals(expectedValue, currentValue, null);
    }

    protected void validateEquals(Object expectedValue, Object currentValue, String description) {
        // Reference equality covers two nulls; otherwise a null expected value or a false equals
        // counts as a mismatch.
        if (expectedValue == currentValue) {
            return;
        }

        if (expectedValue == null || !expectedValue.equals(currentValue)) {
            logError(description, "Expected value is not matching. Expected value: '%s', Current value: '%s'", expectedValue, currentValue);
        }
    }

    protected void validateNotNull(Object currentValue, String description) {
        if (currentValue == null) {
            logError(description, "Object is null");
        }
    }

    protected void fail(String description) {
        logError(description, "");
    }

    protected void logSimpleError(String errorMessage) {
        logError(errorMessage, "");
    }

    protected void logError(String resourceUrl, String errorMessage, Object... errorParams) {
        // Messages read "test: resource => text", and the resource part is dropped when it is null
        // or empty; for example, fail("x") in test "a" records "a: x => ".
        String error = currentTestName + ": ";
        if (!SCRATCHStringUtils.isNullOrEmpty(resourceUrl)) {
            error += resourceUrl + " => ";
        }
        error += String.format(errorMessage, errorParams);

        errors.add(error);
    }

    protected abstract void createAllTests();

    public static class Test implements Runnable {
        private final String name;
        private final Runnable runnable;

        public Test(String name, Runnable runnable) {
            this.name = name;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            runnable.run();
        }

        public String name() {
            return name;
        }
    }
}
