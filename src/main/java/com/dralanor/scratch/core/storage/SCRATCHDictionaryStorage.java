package com.dralanor.scratch.core.storage;

import java.util.Map;

/**
 * Reads and replaces a whole key-value dictionary at once.
 */
public interface SCRATCHDictionaryStorage {

    Map<String, Object> readFromStorage();

    void writeToStorage(Map<String, Object> dictionary);
}
