/*
 * Contract for putting, reading and removing string values by key.
 */
package com.dralanor.scratch.old.storage;

public interface EncryptedStorage {

    void putString(String key, String value);

    String getString(String key);

    void remove(String key);
}
