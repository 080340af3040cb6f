package com.pelmera.core.util;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeWithValue;

public class SCRATCHKeyTypeWithValueUtils {
    /**
     * @param value The key to map
     * @param tClass The enum contained in a SCRATCHEnum
     * @return A SCRATCHKeyTypeWithValue or null if value is unknown
     */
    public static <T extends SCRATCHKeyTypeWithValue, V> T fromValue(V value, Class<T> tClass) {
        return fromValue(value, tClass, null);
    }

    /**
     * @param value The key to map
     * @param tClass The enum contained in a SCRATCHEnum
     * @return A SCRATCHKeyTypeWithValue or defaultValue if value is unknown
     */
    public static <T extends SCRATCHKeyTypeWithValue, V> T fromValue(V value, Class<T> tClass, T defaultValue) {
        // Declaration order; the first match wins. nullSafeObjectEquals lets a null value match a
        // constant whose value is null.
        for (SCRATCHKeyTypeWithValue obj : tClass.getEnumConstants()) {
            if (SCRATCHObjectUtils.nullSafeObjectEquals(obj.getValue(), value)) {
                // Unchecked cast; it holds because obj comes from T's own constants.
                return (T) obj;
            }
        }

        return defaultValue;
    }
}
