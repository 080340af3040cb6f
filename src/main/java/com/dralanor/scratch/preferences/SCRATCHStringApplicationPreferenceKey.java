package com.dralanor.scratch.preferences;

/**
 * A preference holding a value of type String, with the value used when no store defines it.
 */
public class SCRATCHStringApplicationPreferenceKey extends SCRATCHBaseApplicationPreferenceKey {
    private final String defaultValue;

    public SCRATCHStringApplicationPreferenceKey(String keyName, String defaultValue) {
        super(keyName);
        // keyName goes to the base class. The default is fixed for the key's life.
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
