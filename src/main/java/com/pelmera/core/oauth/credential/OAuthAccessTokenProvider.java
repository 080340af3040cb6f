package com.pelmera.core.oauth.credential;

import com.pelmera.core.atomic.AtomicObject;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.pelmera.core.util.SensitiveLog;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides access token events via the {@link #getObservable()}
 * {@link com.dralanor.scratch.core.event.SCRATCHObservableState}, which replies with the last
 * notified access token info.
 *
 * When a subscriber subscribes to {@link #getObservable()}, this class decides whether a pending
 * state must be notified, until someone calls {@link #setAccessToken(OAuthAccessTokenInfo)}.
 *
 * {@link #reportAccessTokenAsExpired(String)} marks a known access token as expired, so that only
 * one refresh is triggered for the same expired token.
 */
public class OAuthAccessTokenProvider implements SCRATCHObservableImpl.SubscriptionListener {
    public static final String TAG = "OAuthAccessTokenProvider";

    protected SCRATCHObservableStateImpl<OAuthAccessTokenInfo> observable = new SCRATCHObservableStateImpl<>();
    /**
     * null means no token and not yet reported. The empty string means reported as expired and
     * awaiting refresh. Any other value is the current access token.
     */
    protected AtomicObject<String> accessTokenReference = new AtomicObject<>(null);


    public OAuthAccessTokenProvider() {
        // Weakly registered, so the observable does not keep this provider alive.
        observable.setWeakSubscriptionListener(this);
    }

    public SCRATCHObservableStateImpl<OAuthAccessTokenInfo> getObservable() {
        return observable;
    }

    /**
     * Resets the access token reference and the observable last result.
     */
    public void cleanup() {
        accessTokenReference.set(null);
        observable.invalidateLastResult();
        SensitiveLog.i(TAG, "Access token provider cleaned.");
    }

    /**
     * Stores and notifies a newly received access token.
     */
    public void setAccessToken(OAuthAccessTokenInfo accessTokenInfo) {
        // The reference is updated before notifying, so a subscriber reacting to success sees the
        // new token for the expiry comparison.
        accessTokenReference.set(accessTokenInfo.accessToken());
        observable.notifySuccess(accessTokenInfo);
        SensitiveLog.i(TAG, "Access token set.");
    }

    /**
     * Notifies a single error.
     */
    public void setError(SCRATCHOperationError error) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        errors.add(error);
        setErrors(errors);
    }

    /**
     * Clears the access token reference and notifies the errors.
     */
    public void setErrors(List<SCRATCHOperationError> errors) {
        // Cleared so the next subscriber after an error sees null and triggers a new refresh.
        accessTokenReference.set(null);
        observable.notifyErrors(errors);
    }

    /**
     * Marks the given access token as expired and notifies a pending state.
     * If the given token does not match the current reference, it is considered already expired.
     *
     * @param currentToken - The token expected as the current reference.
     */
    public void reportAccessTokenAsExpired(String currentToken) {
        // Only the caller holding the current token wins the swap to "". Others reporting the same
        // expired token see a mismatch, so one pending notification and one refresh result. After
        // the swap, reporting "" again does nothing until a new token or error is set.
        if (accessTokenReference.compareAndSet(currentToken, "")) {
            observable.notifyPending();
            SensitiveLog.i(TAG, "Access token reported as expired.");
        } else {
            SensitiveLog.i(TAG, "Access token already expired.");
        }
    }

    /**
     * Implement the SubscriptionListener Interface
     * @param observable    -  The SCRATCHObservable impl
     * @param firstSubscriber - first observable subscriber
     */
    @Override
    public void onSubscribed(SCRATCHObservableImpl observable, boolean firstSubscriber) {
        if (firstSubscriber) {
            // When the first subscriber subscribes to the observable, a fetch is initiated.
            reportAccessTokenAsExpired(null);
            SensitiveLog.i(TAG, "First subscribe.");
        } else if (accessTokenReference.get() == null) {
            // The event is not the first and there is no reference: mark as pending to trigger a refresh.
            reportAccessTokenAsExpired(accessTokenReference.get());
        }
    }

    /**
     * Implement the SubscriptionListener Interface. Used when the last subscriber unsubscribes from the observable
     * @param sender #getObservable of OAuthAccessTokenProvider
     */
    @Override
    public void onLastSubscriberUnSubscribe(SCRATCHObservableImpl sender) {
    }
}
