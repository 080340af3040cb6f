/*
 * Bridges a SCRATCHObservable to the androidx data-binding Observable interface. Each added
 * callback is wrapped, subscribed to the SCRATCH observable, and its token is stored under that
 * callback. Any event then reaches the callback with the fixed sender given at construction and
 * property id 0, whatever the payload. Removing the callback cancels its token.
 */
package com.dralanor.scratch.model.impl;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SCRATCHAndroidGenericObservableAdapter implements Observable, Serializable {

    private final Observable sender;
    private final SCRATCHObservable scratchObservable;
    /**
     * Keyed by callback, so a repeated add of the same callback is skipped and remove can find the
     * token to cancel.
     */
    private Map<OnPropertyChangedCallback, SCRATCHObservable.Token> subscriptions = new ConcurrentHashMap<>();

    public SCRATCHAndroidGenericObservableAdapter(final Observable sender, final SCRATCHObservable<?> scratchObservable) {
        this.sender = sender;
        this.scratchObservable = scratchObservable;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (subscriptions.containsKey(callback)) {
            return;
        }

        // We do not add callbacks if it was already added
        SCRATCHObservable.Token token = this.scratchObservable.subscribe(new OnPropertyChangedCallbackAdapter(this.sender, callback));
        subscriptions.put(callback, token);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing an unknown callback yields a null token, so nothing is cancelled.
        SCRATCHObservable.Token token = subscriptions.remove(callback);
        if (token != null) token.cancel();
    }

    private static class OnPropertyChangedCallbackAdapter implements SCRATCHObservable.Callback {

        private final Observable sender;
        private final OnPropertyChangedCallback callback;

        public OnPropertyChangedCallbackAdapter(Observable sender, OnPropertyChangedCallback callback) {
            this.sender = sender;
            this.callback = callback;
        }


        @Override
        public void onEvent(SCRATCHObservable.Token token, Object object) {
            // With a null sender no notification is delivered. Otherwise the event object is
            // ignored and id 0 is passed, which data binding treats as all properties changed.
            if (this.sender != null) {
                this.callback.onPropertyChanged(this.sender, 0);
            }
        }
    }
}
