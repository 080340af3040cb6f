/*
 * Lists three app lock states, each fixed at declaration with whether it counts as locked; only
 * UNLOCKED_FOREGROUND reports false.
 */
package com.pelmera.mapharmacie.core.authentication;

public enum AppLockState {

    LOCKED_BACKGROUND(true),
    LOCKED_FOREGROUND(true),
    UNLOCKED_FOREGROUND(false);

    private boolean isLocked;

    AppLockState(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isLocked() {
        return this.isLocked;
    }
}
