/*
 * Matches text anywhere or from its start, and Factory builds one matcher per pattern.
 */
package com.dralanor.scratch.old.validator;

public interface PatternMatcher {
    boolean matches(String toMatch);
    boolean matchesAtStart(String toMatch);

    interface Factory {
        PatternMatcher createPatternMatcher(String pattern);
    }
}
