/*
 * Keeps a set of listeners, each paired with a dispatch queue, and notifies them by posting one
 * task per listener to that listener's queue. add, remove and clear are synchronized.
 * notifyAllListeners copies the set under the lock and posts outside it, so callbacks that add or
 * remove listeners do not change the current round. Listeners are matched by reference, so adding
 * the same object twice keeps a single entry. A monitoring strategy, made by a static factory at
 * construction, is shown the registry on each add.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.event.monitoringStrategy.SCRATCHNoRegisteredListenersMonitoringStrategy;
import com.dralanor.scratch.core.event.monitoringStrategy.SCRATCHRegisteredListenerMonitoringStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHRegisteredListeners<T>
{
    public interface CallbackGenerator<T>
    {
        void executeCallbackForListener(@Nonnull T listener);
    }

    /**
     * Static and reassignable. A new factory affects only instances built after the change,
     * because the strategy is created once in the constructor.
     */
    public static SCRATCHRegisteredListenerMonitoringStrategy.Factory monitoringStrategyFactory =
            new SCRATCHNoRegisteredListenersMonitoringStrategy.Factory();

    /**
     * A set of wrappers, so duplicates are rejected according to ListenerWrapper.equals, which
     * compares only the delegate.
     */
    final Set<ListenerWrapper<T>> listenerWrappers = new HashSet<>();
    private final SCRATCHRegisteredListenerMonitoringStrategy monitoringStrategy;

    public SCRATCHRegisteredListeners()
    {
        this.monitoringStrategy = monitoringStrategyFactory.create();
    }

    public int size()
    {
        return listenerWrappers.size();
    }

    public boolean isEmpty()
    {
        return listenerWrappers.isEmpty();
    }

    public synchronized boolean add(T listener)
    {
        return add(listener, null);
    }

    public synchronized boolean add(T listener, @Nullable SCRATCHDispatchQueue dispatchQueue)
    {
        // Runs before the insert, so it is called even when the listener is already present.
        monitoringStrategy.monitor(this);
        // Returns false if a wrapper for the same listener exists; the existing entry keeps its
        // original queue. A null queue becomes the synchronous queue.
        return listenerWrappers.add(new ListenerWrapper<>(listener, nullSafeDispatchQueue(dispatchQueue)));
    }

    @Nonnull
    @Override
    public String toString()
    {
        return "RegisteredListeners{" + "listenerWrappers=" + listenerWrappers + '}';
    }

    public synchronized boolean remove(@Nullable T listener)
    {
        // The probe wrapper's queue does not matter, because equality ignores it. A null listener
        // returns false without touching the set.
        return listener != null && listenerWrappers.remove(new ListenerWrapper<>(listener, SCRATCHSynchronousQueue.getInstance()));
    }

    public synchronized void clear()
    {
        listenerWrappers.clear();
    }

    public void notifyAllListeners(CallbackGenerator<T> callback)
    {
        notifyAllListeners(callback, false);
    }

    public void notifyAllListeners(CallbackGenerator<T> callback, boolean clearAfterNotify)
    {
        HashSet<ListenerWrapper<T>> listenerWrappersCopy;

        synchronized (this)
        {
            // Taking the copy under the lock gives a consistent snapshot. With clearAfterNotify,
            // the listeners are removed before any of them is notified.
            listenerWrappersCopy = new HashSet<>(listenerWrappers);
            if (clearAfterNotify)
            {
                clear();
            }
        }

        // HashSet iteration order is unspecified, so listeners are not notified in insertion
        // order.
        for(ListenerWrapper<T> listenerWrapper : listenerWrappersCopy)
        {
            listenerWrapper.dispatchQueue.add(new CallExecuteCallbackForListenerQueueTask<>(callback, listenerWrapper.delegate));
        }
    }

    @Nonnull
    private SCRATCHDispatchQueue nullSafeDispatchQueue(@Nullable SCRATCHDispatchQueue dispatchQueue)
    {
        return dispatchQueue != null ? dispatchQueue : SCRATCHSynchronousQueue.getInstance();
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class ListenerWrapper<T>
    {
        public final T delegate;
        public final SCRATCHDispatchQueue dispatchQueue;

        private ListenerWrapper(T delegate, SCRATCHDispatchQueue dispatchQueue)
        {
            this.delegate = delegate;
            this.dispatchQueue = dispatchQueue;
        }

        @Nonnull
        @Override
        public String toString()
        {
            return "ListenerWrapper{" + "delegate=" + delegate + '}';
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            ListenerWrapper<?> that = (ListenerWrapper<?>) o;

            // Compares by reference, not equals(). Two distinct but equal listener objects are
            // kept as separate entries; hashCode stays consistent because identical references
            // share a hash.
            return delegate == that.delegate;
        }

        @Override
        public int hashCode()
        {
            return delegate.hashCode();
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class CallExecuteCallbackForListenerQueueTask<T> extends SCRATCHQueueTaskImpl
    {
        private final CallbackGenerator<T> notifyListenerCallback;
        private final T listener;

        CallExecuteCallbackForListenerQueueTask(CallbackGenerator<T> notifyListenerCallback, T listener)
        {
            // Every notification task is posted at NORMAL priority.
            super(SCRATCHQueueTask.Priority.NORMAL);
            this.notifyListenerCallback = notifyListenerCallback;
            this.listener = listener;
        }

        @Override
        public void run()
        {
            notifyListenerCallback.executeCallbackForListener(listener);
        }
    }
}
