package com.dralanor.scratch.preferences;

/**
 * A preference holding a value of type boolean, with the value used when no store defines it.
 */
public class SCRATCHBooleanApplicationPreferenceKey extends SCRATCHBaseApplicationPreferenceKey {
    private final boolean defaultValue;

    /**
     * keyName goes to the base class. The default is fixed for the key's life.
     */
    public SCRATCHBooleanApplicationPreferenceKey(String keyName, boolean defaultValue) {
        super(keyName);
        this.defaultValue = defaultValue;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }
}
