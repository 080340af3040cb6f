package com.dralanor.scratch.core.storage;

/**
 * Key-value storage for string values that are kept encrypted.
 */
public interface SCRATCHEncryptedStorage {

    void putString(String key, String value);

    String getString(String key);

    void remove(String key);
}
