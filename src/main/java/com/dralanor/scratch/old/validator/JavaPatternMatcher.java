/*
 * Matches text against a regular expression, ignoring case, after stripping accents from both the
 * pattern and the text. Each instance compiles the pattern twice: once as given, for matches
 * anywhere, and once anchored to the start. Each pattern gets one Matcher, created on first use
 * and reset with each new input.
 */
package com.dralanor.scratch.old.validator;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link PatternMatcher} implementation using plain Java {@link Pattern} and {@link Matcher} classes
 */
public class JavaPatternMatcher implements PatternMatcher {
    private Matcher matcher;
    private Matcher matcherStart;
    private final Pattern pattern;
    private final Pattern patternStart;

    public JavaPatternMatcher(String regex) {
        regex = removeAccent(regex);
        pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        // The non-capturing group anchors the whole expression, so "a|b" becomes "^(?:a|b)" and
        // not "^a|b", which would match b anywhere.
        patternStart = Pattern.compile("^(?:" + regex + ")", Pattern.CASE_INSENSITIVE);
    }

    @Override
    public boolean matches(String toMatch) {
        if (matcher == null) {
            matcher = pattern.matcher(removeAccent(toMatch));
        } else {
            matcher.reset(removeAccent(toMatch));
        }
        // find succeeds if the pattern occurs anywhere, so "ab" matches "xaby".
        return matcher.find();
    }

    @Override
    public boolean matchesAtStart(String toMatch) {
        if (matcherStart == null) {
            matcherStart = patternStart.matcher(removeAccent(toMatch));
        } else {
            matcherStart.reset(removeAccent(toMatch));
        }
        return matcherStart.find();
    }

    private String removeAccent(String toMatch) {
        String normalized = Normalizer.normalize(toMatch, Normalizer.Form.NFD);
        // NFD splits a letter such as "é" into "e" plus a combining mark, which is then removed,
        // so "café" matches "cafe".
        return normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public static class Factory implements PatternMatcher.Factory {

        @Override
        public PatternMatcher createPatternMatcher(String pattern) {
            return new JavaPatternMatcher(pattern);
        }
    }
}
