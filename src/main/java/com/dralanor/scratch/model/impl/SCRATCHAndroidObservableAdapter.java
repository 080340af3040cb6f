/*
 * Exposes a SCRATCHObservable of model property changes as an androidx data-binding Observable.
 * Adding a callback subscribes a wrapper and records its token by callback, skipping callbacks
 * already present. Removing a callback cancels that token and forgets it. On each change the
 * wrapper passes the change's own sender with property id 0, so listeners learn which model
 * changed but not which property.
 */
package com.dralanor.scratch.model.impl;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.model.SCRATCHObservableModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SCRATCHAndroidObservableAdapter<T extends SCRATCHObservableModel<T>> implements Observable {

    private final SCRATCHObservable<SCRATCHObservableModel.PropertyChange<T>> scratchObservable;
    /**
     * Holds one token per added callback. It is the only place subscriptions are remembered, so a
     * callback missing from it cannot be unsubscribed.
     */
    private Map<OnPropertyChangedCallback, SCRATCHObservable.Token> subscriptions = new ConcurrentHashMap<>();

    public SCRATCHAndroidObservableAdapter(SCRATCHObservable<SCRATCHObservableModel.PropertyChange<T>> scratchObservable) {
        this.scratchObservable = scratchObservable;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        if(subscriptions.containsKey(callback)) {
            return;
        }

        // We do not add callbacks if it was already added
        SCRATCHObservable.Token token = this.scratchObservable.subscribe(new OnPropertyChangedCallbackAdapter<>(callback));
        subscriptions.put(callback, token);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The token is cancelled before its entry is dropped. A callback that was never added
        // finds no token, and the map is left unchanged.
        SCRATCHObservable.Token token = subscriptions.get(callback);
        if (token != null) {
            token.cancel();
            subscriptions.remove(callback);
        }
    }

    /**
     * Static, so it holds only the callback and no reference to the enclosing adapter.
     */
    private static class OnPropertyChangedCallbackAdapter<T extends SCRATCHObservableModel<T>> implements SCRATCHObservable.Callback<SCRATCHObservableModel.PropertyChange<T>> {

        private final OnPropertyChangedCallback callback;

        public OnPropertyChangedCallbackAdapter(OnPropertyChangedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onEvent(SCRATCHObservable.Token token, SCRATCHObservableModel.PropertyChange<T> object) {
            // Unlike the generic adapter, the sender is taken from each PropertyChange rather than
            // fixed at construction.
            this.callback.onPropertyChanged(object.sender(), 0);
        }
    }
}
