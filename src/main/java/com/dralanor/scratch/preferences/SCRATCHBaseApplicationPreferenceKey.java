/*
 * Base preference key holding a name; the protected constructor means only subclasses create one.
 */
package com.dralanor.scratch.preferences;

public class SCRATCHBaseApplicationPreferenceKey {
    private String keyName;

    protected  SCRATCHBaseApplicationPreferenceKey(String keyName) {
        this.keyName = keyName;
    }

    public String getKey() {
        return keyName;
    }
}
