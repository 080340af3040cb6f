/*
 * Keeps no state of its own: each getter reads the default held by the key object, so a result
 * always equals the value passed to that key's constructor, and a string key built with null gives
 * null.
 */
package com.dralanor.scratch.preferences;

/**
 * Answers every key with its default value.
 */
public class SCRATCHDefaultValueApplicationPreferenceStore implements SCRATCHApplicationPreferenceStore {
    @Override
    public int getIntValue(SCRATCHIntegerApplicationPreferenceKey key) {
        return key.getDefaultValue();
    }

    @Override
    public boolean getBoolValue(SCRATCHBooleanApplicationPreferenceKey key) {
        return key.getDefaultValue();
    }

    @Override
    public String getStringValue(SCRATCHStringApplicationPreferenceKey key) {
        return key.getDefaultValue();
    }
}
