package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Observable that produces nothing until it is subscribed to: the first subscriber connects it to
 * its sources, and the last one leaving cancels what the connection set up.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public abstract class SCRATCHColdObservable<T> extends SCRATCHObservableImpl<T> {
    /**
     * The connected observables: their sources reach them only through weak-parent callbacks, so
     * one nobody else holds (a combination subscribed once and dropped) must stay here until it
     * disconnects.
     */
    private static final Set<SCRATCHColdObservable<?>> CONNECTED = Collections.newSetFromMap(new ConcurrentHashMap<SCRATCHColdObservable<?>, Boolean>());

    /**
     * Held here because the observable only keeps its subscription listener weakly.
     */
    private transient ConnectionListener connectionListener;
    /**
     * Guarded by this, and null while disconnected.
     */
    @Nullable
    private transient SCRATCHSubscriptionManager connection;

    protected SCRATCHColdObservable() {
        this(true, null);
    }

    protected SCRATCHColdObservable(@Nullable SCRATCHDispatchQueue defaultDispatchQueue) {
        this(true, defaultDispatchQueue);
    }

    protected SCRATCHColdObservable(boolean dispatchLastResultOnSubscribe, @Nullable SCRATCHDispatchQueue defaultDispatchQueue) {
        super(dispatchLastResultOnSubscribe, defaultDispatchQueue);
        // Listens from construction on, so the very first subscription already triggers connect.
        listenToSubscriptions();
    }

    @Override
    protected void didReadObject() {
        super.didReadObject();
        // The listener is transient, so it is lost on serialization. Without this, a read-back
        // observable would never connect.
        listenToSubscriptions();
    }

    private void listenToSubscriptions() {
        connectionListener = new ConnectionListener();
        setWeakSubscriptionListener(connectionListener);
    }

    /**
     * Subscribes to the sources; everything added to the manager is cancelled on disconnection.
     */
    protected abstract void connect(SCRATCHSubscriptionManager subscriptionManager);

    private void doConnect() {
        SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
        synchronized (this) {
            // A connection left over is cancelled before the new one replaces it, so the old
            // sources stop feeding this observable.
            SCRATCHCancelableUtil.safeCancel(connection);
            connection = subscriptionManager;
        }
        // Added before connect, so the observable stays reachable while it subscribes to sources
        // that hold it only weakly.
        CONNECTED.add(this);
        // Called outside the lock, so sources that emit during connect do not run under this
        // observable's monitor.
        connect(subscriptionManager);
    }

    private void doDisconnect() {
        SCRATCHSubscriptionManager subscriptionManager;
        synchronized (this) {
            // Taken and cleared under the lock, so a second disconnect finds null and cancels
            // nothing.
            subscriptionManager = connection;
            connection = null;
        }
        CONNECTED.remove(this);
        // Cancelled outside the lock, after leaving CONNECTED.
        SCRATCHCancelableUtil.safeCancel(subscriptionManager);
    }

    private class ConnectionListener implements SubscriptionListener {
        @Override
        public void onSubscribed(SCRATCHObservableImpl observable, boolean justDiscoveringTheObservable) {
            // Connects only for the subscription that discovers the observable, and later
            // subscribers share that connection.
            if (justDiscoveringTheObservable) {
                doConnect();
            }
        }

        @Override
        public void onLastSubscriberUnSubscribe(SCRATCHObservableImpl observable) {
            doDisconnect();
        }
    }
}
