/*
 * Stores single string values in SharedPreferences wrapped by EncryptedSharedPreferences, which is
 * built with the given seed. Every method is synchronized on the instance, and writes go through
 * apply.
 */
package com.dralanor.scratch.old.storage;

import android.content.SharedPreferences;

import com.github.gfx.util.encrypt.EncryptedSharedPreferences;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public class AndroidEncryptedStorage implements EncryptedStorage, SCRATCHEncryptedStorage {
    private final EncryptedSharedPreferences sharedPreferences;

    public AndroidEncryptedStorage(SharedPreferences sharedPreferences, String seed) {
        this.sharedPreferences = new EncryptedSharedPreferences(sharedPreferences, seed);
    }

    @Override
    synchronized public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    synchronized public String getString(String key) {
        // A NullPointerException from the encrypted preferences is treated as a missing value.
        try {
            // The null default makes a missing key read as null.
            return sharedPreferences.getString(key, null);
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Override
    synchronized public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
