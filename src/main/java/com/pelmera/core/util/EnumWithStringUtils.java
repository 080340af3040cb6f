/*
 * Maps a string back to the enum constant whose value equals it, and returns the given default
 * when none does.
 */
package com.pelmera.core.util;

public class EnumWithStringUtils {
    public static <T extends EnumWithString> T fromString(String value, Class<T> tClass) {
        return fromString(value, tClass, null);
    }

    public static <T extends EnumWithString> T fromString(String value, Class<T> tClass, T defaultValue) {
        for (T obj : tClass.getEnumConstants()) {
            // Constants with a null value are skipped, so a null input never matches and always
            // falls through to the default.
            if (obj.getValue() != null && obj.getValue().equals(value)) {
                return obj;
            }
        }

        return defaultValue;
    }
}
