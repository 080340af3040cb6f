/*
 * An observable stream of AppLockState that starts at LOCKED_FOREGROUND. setInitialState pushes
 * that same value to observers again, which puts them back into the locked foreground state.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class AppLockStateObservable extends SCRATCHObservableImpl<AppLockState> {

    private final static AppLockState INITIAL_STATE = AppLockState.LOCKED_FOREGROUND;

    public AppLockStateObservable() {
        super(true, INITIAL_STATE);
    }

    /**
     * Sets the lock state back to its initial state.
     */
    public void setInitialState() {
        notifyEvent(INITIAL_STATE);
    }
}
