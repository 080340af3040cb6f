/*
 * Publishes values to subscribed callbacks, each dispatched through the DispatchQueue it
 * registered with, and remembers the last value published. Each subscription is a TokenImpl held
 * in RegisteredListeners. notifyEvent records the value and passes it to every token. subscribe
 * can replay the stored value to just the new token when replay was enabled in the constructor. An
 * optional SubscriptionListener hears about each new subscription, and cleanup drops both the
 * subscriptions and that listener but keeps lastResult.
 */
package com.dralanor.scratch.old.event;

import com.dralanor.scratch.old.operation.DispatchQueue;
import com.dralanor.scratch.old.operation.QueueTask;
import com.dralanor.scratch.old.operation.RegisteredListeners;
import com.dralanor.scratch.old.operation.SynchronousOperationQueue;

public class EventImpl<T> extends Event<T> {

    public interface SubscriptionListener {
        void onSubscribed();
    }

    private RegisteredListeners<EventImpl<T>.TokenImpl> registeredListeners = new RegisteredListeners<EventImpl<T>.TokenImpl>();

    private SubscriptionListener subscriptionListener;
    /**
     * When true, a new subscriber immediately receives lastResult if one is held; a null
     * lastResult means nothing is replayed.
     */
    private boolean dispatchLastResultOnSubscribe;
    private T lastResult;

    public EventImpl(boolean dispatchLastResultOnSubscribe) {
        this.dispatchLastResultOnSubscribe = dispatchLastResultOnSubscribe;
    }

    /**
     * The value is stored first, so it is what later subscribers get replayed.
     */
    public void notifyEvent(final T operationResult) {
        lastResult = operationResult;
        registeredListeners.notifyAllListeners(new RegisteredListeners.CallbackGenerator<EventImpl<T>.TokenImpl>() {
            @Override
            public void executeCallbackForListener(EventImpl<T>.TokenImpl listener) {
                listener.executeCallbackForListener(operationResult);
            }
        });
    }

    @Override
    public Token subscribe(Callback<T> callback) {
        return subscribe(callback, SynchronousOperationQueue.getInstance());
    }

    @Override
    public Token subscribe(Callback<T> callback, DispatchQueue dispatchQueue) {
        final TokenImpl token = new TokenImpl(callback);
        registeredListeners.add(token, dispatchQueue);
        notifySubscriptionListener();
        if(dispatchLastResultOnSubscribe) {
            // Copied to a local so the queued task replays the value seen now, even if
            // invalidateLastResult or notifyEvent changes the field before the task runs.
            final T lastResultCopy = lastResult;
            if(lastResultCopy != null) {
                dispatchQueue.dispatch(new QueueTask() {
                    @Override
                    public void run() {
                        token.executeCallbackForListener(lastResultCopy);
                    }
                });
            }
        }
        return token;
    }

    @Override
    public void cleanup() {
        registeredListeners.clear();
        subscriptionListener = null;
    }

    public void invalidateLastResult() {
        lastResult = null;
    }

    private void notifySubscriptionListener() {
        // Read once into a local so a concurrent cleanup cannot null the field between the check
        // and the call.
        SubscriptionListener subscriptionListener = this.subscriptionListener;
        if(subscriptionListener != null) {
            subscriptionListener.onSubscribed();
        }
    }

    public T getLastResult() {
        return lastResult;
    }

    public void setSubscriptionListener(SubscriptionListener subscriptionListener) {
        this.subscriptionListener = subscriptionListener;
    }

    public boolean hasSubscribers() {
        return !registeredListeners.isEmpty();
    }

    public class TokenImpl implements Token {
        private Callback<T> callback;
        private boolean unsubscribed;

        public TokenImpl(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public synchronized void unsubscribe() {
            unsubscribed = true;
            registeredListeners.remove(this);
            callback = null;
        }

        public void executeCallbackForListener(T operationResult) {
            Callback<T> callback;
            // The callback is read under the token's lock but invoked outside it, so a callback
            // arriving after unsubscribe is dropped and the lock is not held while the callback
            // runs.
            synchronized (this) {
                callback = unsubscribed ? null : this.callback;
            }
            if (callback != null) {
                callback.onEvent(this, operationResult);
            }
        }
    }

}
