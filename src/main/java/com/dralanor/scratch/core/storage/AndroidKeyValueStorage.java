package com.dralanor.scratch.core.storage;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Key-value storage kept in shared preferences.
 */
public class AndroidKeyValueStorage implements SCRATCHKeyValueStorage {
    private final SharedPreferences sharedPreferences;

    public AndroidKeyValueStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns a copy, since the set held by the preferences must not be modified.
     */
    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> values = sharedPreferences.getStringSet(key, null);
        return values != null ? new HashSet<>(values) : defaultValue;
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        sharedPreferences.edit().putStringSet(key, new HashSet<>(values)).apply();
    }
}
