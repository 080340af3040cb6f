package com.dralanor.scratch.core.entity;

import javax.annotation.Nullable;

public final class SCRATCHKeyTypeMapper {

    private SCRATCHKeyTypeMapper() {}

    /**
     * @return the first of the values whose key equals the given key, or the default value when
     * none does (or the key is null)
     */
    @Nullable
    public static <T extends SCRATCHKeyType> T fromKey(@Nullable String key, T[] values, @Nullable T defaultValue) {
        if (key != null) {
            // Scans in array order, so a duplicated key resolves to its first value.
            for (T value : values) {
                // Calling equals on key means a value whose key is null never matches.
                if (key.equals(value.getKey())) {
                    return value;
                }
            }
        }
        return defaultValue;
    }
}
