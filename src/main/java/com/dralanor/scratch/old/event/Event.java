/*
 * Base type for an event source. subscribe returns a token, and callbacks also receive that token
 * so they can unsubscribe themselves.
 */
package com.dralanor.scratch.old.event;

import com.dralanor.scratch.old.operation.DispatchQueue;

public abstract class Event<T> {
    public interface Token {
        void unsubscribe();
    }

    public interface Callback<T> {
        void onEvent(Token token, T result);
    }

    public abstract Token subscribe(Callback<T> callback);

    public abstract Token subscribe(Callback<T> callback, DispatchQueue dispatchQueue);

    public abstract void cleanup();
}
