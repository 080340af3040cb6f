package com.dralanor.scratch.old.operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners, each with the queue it is called on. Notifying calls the listeners registered at
 * that moment, in the order they were added.
 */
public class RegisteredListeners<T> implements Iterable<T> {

    public interface CallbackGenerator<T> {
        void executeCallbackForListener(T listener);
    }

    /**
     * Insertion order gives notification order. Adding a listener again replaces its queue but
     * keeps its first position.
     */
    private final Map<T, DispatchQueue> listeners = new LinkedHashMap<>();

    /**
     * The listener is called synchronously, on the notifying thread.
     */
    public void add(T listener) {
        add(listener, SynchronousOperationQueue.getInstance());
    }

    public synchronized void add(T listener, DispatchQueue dispatchQueue) {
        listeners.put(listener, dispatchQueue);
    }

    public synchronized void remove(T listener) {
        listeners.remove(listener);
    }

    public synchronized void clear() {
        listeners.clear();
    }

    public synchronized boolean isEmpty() {
        return listeners.isEmpty();
    }

    /** The listeners registered at this moment, in the order they were added. */
    @Override
    public synchronized Iterator<T> iterator() {
        // The result is a copy, so changes made through the iterator do not reach the registry.
        return new ArrayList<>(listeners.keySet()).iterator();
    }

    public void notifyAllListeners(final CallbackGenerator<T> callbackGenerator) {
        List<Map.Entry<T, DispatchQueue>> entries;
        synchronized (this) {
            // The snapshot is taken under the lock, and dispatch happens outside it. A listener
            // can then add or remove listeners while being called, and one removed after the
            // snapshot may still be called.
            entries = new ArrayList<>(listeners.entrySet());
        }
        for (final Map.Entry<T, DispatchQueue> entry : entries) {
            entry.getValue().dispatch(new QueueTask() {
                @Override
                public void run() {
                    callbackGenerator.executeCallbackForListener(entry.getKey());
                }
            });
        }
    }
}
