/*
 * Contract for reading and replacing a whole key-value map.
 */
package com.dralanor.scratch.old.storage;

import java.util.Map;

public interface DictionaryStorage {

    Map<String, Object> readFromStorage();

    void writeToStorage(Map<String, Object> dictionary);

}
