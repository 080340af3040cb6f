package com.dralanor.scratch.core.applicationstate;

import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Tells whether the application is in the foreground or the background.
 */
public interface SCRATCHApplicationState {

    /**
     * Each move between foreground and background reaches subscribers through it.
     */
    SCRATCHObservable<State> getStateChangedObservable();

    enum State {
        FOREGROUND,
        BACKGROUND
    }
}
