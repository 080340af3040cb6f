package com.dralanor.scratch.preferences;

/**
 * Gives the value of an application preference.
 */
public interface SCRATCHApplicationPreferenceStore {
    /**
     * Each getter takes a key of the matching type.
     */
    int getIntValue(SCRATCHIntegerApplicationPreferenceKey key);

    boolean getBoolValue(SCRATCHBooleanApplicationPreferenceKey key);

    String getStringValue(SCRATCHStringApplicationPreferenceKey key);
}
