package com.dralanor.scratch.preferences;

/**
 * A preference holding a value of type int, with the value used when no store defines it.
 */
public class SCRATCHIntegerApplicationPreferenceKey extends SCRATCHBaseApplicationPreferenceKey {
    private final int defaultValue;

    /**
     * keyName goes to the base class. The default is fixed for the key's life.
     */
    public SCRATCHIntegerApplicationPreferenceKey(String keyName, int defaultValue) {
        super(keyName);
        this.defaultValue = defaultValue;
    }

    public int getDefaultValue() {
        return defaultValue;
    }
}
