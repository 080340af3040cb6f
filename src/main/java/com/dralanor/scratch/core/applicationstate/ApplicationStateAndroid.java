/*
 * Publishes whether the app is in the foreground or background: lifecycle ON_START and ON_STOP
 * callbacks push FOREGROUND or BACKGROUND into one subject, which is handed out as the state
 * observable.
 */
package com.dralanor.scratch.core.applicationstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;

public class ApplicationStateAndroid implements SCRATCHApplicationState, LifecycleObserver {
    /**
     * Single source of state; the same object is returned by getStateChangedObservable, so
     * observers see each value pushed by the two lifecycle methods.
     */
    private final SCRATCHBehaviorSubject<State> state;

    public ApplicationStateAndroid() {
        state = SCRATCHObservables.behaviorSubject();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        state.notifyEventIfChanged(State.FOREGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onMoveToBackground() {
        state.notifyEventIfChanged(State.BACKGROUND);
    }

    @Override
    public SCRATCHObservable<State> getStateChangedObservable() {
        return state;
    }
}
