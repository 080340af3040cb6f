package com.dralanor.scratch.core.storage;

import java.util.Set;

/**
 * Persistent values by key; a getter returns the given default when the key has no value.
 */
public interface SCRATCHKeyValueStorage {

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    void putStringSet(String key, Set<String> values);
}
