/*
 * Accepts input when its PatternMatcher finds a match, with subclasses supplying the matcher.
 */
package com.dralanor.scratch.old.validator;

abstract public class  AbstractInputValidator implements InputValidator {
    protected PatternMatcher patternMatcher;

    public AbstractInputValidator(PatternMatcher patternMatcher) {
        this.patternMatcher = patternMatcher;
    }

    @Override
    public boolean isValid(String input) {
        return patternMatcher.matches(input);
    }
}
