/*
 * Holds the current OAuth session id and publishes it through a state observable, so subscribers
 * see a new id, errors, or a pending state. setSessionId stores the id and notifies success.
 * setError and setErrors clear the stored id and notify errors. reportSessionIdAsExpired replaces
 * the held id with an empty string only if it still matches, then notifies pending. The provider
 * is also the observable's subscription listener, so the first subscription starts out in the
 * expired, pending state. cleanup clears both the id and the observable's last result.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.atomic.AtomicObject;
import com.pelmera.core.util.SensitiveLog;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;

public class OAuthSessionIdProvider implements SCRATCHObservableImpl.SubscriptionListener {

    public static final String TAG = OAuthSessionIdProvider.class.getSimpleName();
    protected SCRATCHObservableStateImpl<String> observable = new SCRATCHObservableStateImpl<>();
    /**
     * Holds null when no id is known, an empty string once expiry has been reported, and the id
     * otherwise; reportSessionIdAsExpired relies on these three values.
     */
    protected AtomicObject<String> sessionIdReference = new AtomicObject<>(null);

    public OAuthSessionIdProvider() {
        // Makes onSubscribed run whenever a subscriber arrives, so the provider can push a pending
        // state before any id has been set.
        observable.setWeakSubscriptionListener(this);
    }

    public SCRATCHObservableStateImpl<String> getObservable() {
        return observable;
    }

    public void cleanup() {
        sessionIdReference.set(null);
        observable.invalidateLastResult();
        SensitiveLog.i(TAG, "Session Id provider cleaned.");
    }

    public void setSessionId(String sessionId) {
        sessionIdReference.set(sessionId);
        observable.notifySuccess(sessionId);
        SensitiveLog.i(TAG, "Session id set.");
    }

    public void setError(SCRATCHOperationError error) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        errors.add(error);
        setErrors(errors);
    }

    public void setErrors(List<SCRATCHOperationError> errors) {
        sessionIdReference.set(null);
        observable.notifyErrors(errors);
    }

    public void reportSessionIdAsExpired(String sessionId) {
        // Only a report of the id still held goes through. For example, with "abc" held, reporting
        // "abc" stores "" and notifies pending, and a second report of "abc" finds "" and only
        // logs.
        if (sessionIdReference.compareAndSet(sessionId, "")) {
            observable.notifyPending();
            SensitiveLog.i(TAG, "Session <" + sessionId + "> reported as expired.");
        } else {
            SensitiveLog.i(TAG, "Session <" + sessionId + "> already expired.");
        }
    }

    @Override
    public void onSubscribed(SCRATCHObservableImpl observableImpl, boolean firstSubscription) {
        // Passing null moves the initial null reference to "" and notifies pending, so the first
        // subscriber starts in a pending state rather than seeing nothing.
        if (firstSubscription) {
            // Initial state is expired
            reportSessionIdAsExpired(null);
            SensitiveLog.i(TAG, "First subscribe.");
        } else {
            // This is reached after cleanup or setErrors has reset the reference to null.
            if (sessionIdReference.get() == null) {
                // No session id is held, so the current session is considered expired.
                reportSessionIdAsExpired(sessionIdReference.get());
            }
        }
    }

    @Override
    public void onLastSubscriberUnSubscribe(SCRATCHObservableImpl scratchObservable) {
    }

}
