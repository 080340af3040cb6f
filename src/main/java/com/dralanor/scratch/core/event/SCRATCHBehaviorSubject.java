package com.dralanor.scratch.core.event;

import javax.annotation.Nullable;

/**
 * Observable that replays its last value to every new subscriber.
 */
public class SCRATCHBehaviorSubject<T> extends SCRATCHObservableImpl<T> {

    public SCRATCHBehaviorSubject() {
        super(true);
    }

    /**
     * initialValue may be null.
     */
    public SCRATCHBehaviorSubject(@Nullable T initialValue) {
        super(true, initialValue);
    }
}
