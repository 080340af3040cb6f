/*
 * Holds every SharedPreferences entry in an in-memory map, loaded once in the constructor, and
 * serves reads from that map. writeToStorage swaps in the new map and rebuilds the preferences
 * from scratch. It clears them, puts each non-null entry through the matching typed setter, and
 * then applies. A value of any other type throws IllegalArgumentException.
 */
package com.dralanor.scratch.old.storage;

import android.content.SharedPreferences;

import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class AndroidDictionaryStorage implements DictionaryStorage, SCRATCHDictionaryStorage {
    private final SharedPreferences sharedPreferences;
    private Map<String, Object> dictionary;

    public AndroidDictionaryStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // Copies the getAll snapshot into a mutable map, which readFromStorage hands out directly.
        dictionary = new HashMap<String, Object>(sharedPreferences.getAll());
    }

    /**
     * Returns the in-memory cache of the stored values.
     */
    @Override
    public Map<String, Object> readFromStorage() {
        return dictionary;
    }

    /**
     * Replaces the whole stored content with the given dictionary.
     */
    @Override
    public void writeToStorage(Map<String, Object> dictionary) {
        // The caller's map is kept by reference, so later changes to it show up in readFromStorage
        // without being persisted.
        this.dictionary = dictionary;

        // Clearing in the same editor removes keys that are absent from the new map, since Android
        // applies the clear before the puts.
        SharedPreferences.Editor editor = sharedPreferences.edit().clear();

        for (Map.Entry<String, Object> entry : dictionary.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // Null values are skipped, so their keys are left removed by the clear.
            if (value != null) {
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Collection) {
                    Collection collection = (Collection) value;

                    Iterator iterator = collection.iterator();
                    // Only the first element is type-checked, and an empty collection is stored as
                    // an empty string set.
                    if (iterator.hasNext()) {
                        Object object = iterator.next();
                        if (!(object instanceof String)) {
                            throw new IllegalArgumentException("Object with key " + key + " of type Set<" + object.getClass().getName() + "> cannot be persisted.");
                        }
                    }

                    // Copying into a HashSet collapses duplicates from a list.
                    editor.putStringSet(key, new HashSet(collection));
                } else {
                    throw new IllegalArgumentException("Object with key " + key + " of type " + value.getClass().getName() + " cannot be persisted.");
                }
            }
        }

        editor.apply();
    }
}
