/*
 * Map lookup with a fallback: the default comes back only when the map is null or lacks the key,
 * so a key stored with a null value yields null.
 */
package com.pelmera.mapharmacie.utils;

import java.util.Map;

import javax.annotation.Nullable;

public class CollectionUtils {

    @Nullable
    public static <K, V> V getOrDefault(@Nullable Map<K, V> map, K key, @Nullable V defaultValue) {
        if (map != null && map.containsKey(key)) {
            return map.get(key);
        } else {
            return defaultValue;
        }
    }
}
