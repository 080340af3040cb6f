/*
 * String checks and helpers, mostly handed on to the older StringUtils class.
 */
package com.dralanor.scratch.core;

import com.dralanor.scratch.old.StringUtils;

import java.util.Collection;

public final class SCRATCHStringUtils {

    private SCRATCHStringUtils() {}

    public static boolean isNullOrEmpty(String string) {
        return StringUtils.isNullOrEmpty(string);
    }

    public static boolean isNotEmpty(String string) {
        return !isNullOrEmpty(string);
    }

    /**
     * Blank means null, empty or only whitespace.
     */
    public static boolean isBlank(String string) {
        // trim removes every char up to U+0020, so a string of only tabs or newlines is also
        // blank.
        return string == null || string.trim().length() == 0;
    }

    public static boolean isNotBlank(String string) {
        return !isBlank(string);
    }

    public static String defaultString(String string) {
        return StringUtils.defaultString(string);
    }

    /**
     * Null elements are written as empty strings.
     */
    public static String join(Collection<?> elements, String separator) {
        return StringUtils.join(elements, separator);
    }
}
