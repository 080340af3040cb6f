package com.dralanor.scratch.core;

public final class SCRATCHStringUtils {

    private SCRATCHStringUtils() {}

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isNotEmpty(String string) {
        return !isNullOrEmpty(string);
    }

    /**
     * Blank means null, empty or only whitespace.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().length() == 0;
    }

    public static boolean isNotBlank(String string) {
        return !isBlank(string);
    }

    public static String defaultString(String string) {
        return string == null ? "" : string;
    }

    /**
     * Null elements are written as empty strings.
     */
    public static String join(Iterable<?> elements, String separator) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            if (element != null) {
                builder.append(element);
            }
        }
        return builder.toString();
    }
}
