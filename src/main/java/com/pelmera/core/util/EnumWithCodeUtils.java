/*
 * Maps an integer code back to an enum constant by scanning the class's constants in declaration
 * order.
 */
package com.pelmera.core.util;

public class EnumWithCodeUtils {
    public static  <T extends EnumWithCode> T fromCode(int code, Class<T> tClass) {
        return fromCode(code, tClass, null);
    }

    public static  <T extends EnumWithCode> T fromCode(int code, Class<T> tClass, T defaultValue) {
        // With duplicate codes the first declared constant wins; getEnumConstants returns null for
        // a non-enum class, which makes this loop throw.
        for (T obj : tClass.getEnumConstants()) {
            if (obj.getCode() == code) {
                return obj;
            }
        }

        return defaultValue;
    }
}
