/*
 * Keeps a session id current: once initialized, it watches the session id provider and starts an
 * open-session request whenever that state turns pending, then writes the resulting id or errors
 * back to the provider. Concurrent refresh calls share one in-flight request. Every caller gets
 * the same observable, which is notified with each finished result.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.model.OAuthSessionResponse;
import com.pelmera.core.util.SensitiveLog;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public class OAuthSessionIdFetcher {

    static public final String TAG = "OAuthSessionIdFetcher";

    private OAuthSessionIdProvider sessionIdProvider;
    private OAuthOperationFactory operationFactory;
    /**
     * Non-null exactly while an open-session request is in flight; set and cleared under this
     * object's lock.
     */
    private volatile SCRATCHObservable.Token token = null;
    private SCRATCHObservableStateImpl<OAuthSessionResponse> refreshObservable = new SCRATCHObservableStateImpl<>();

    public OAuthSessionIdFetcher(OAuthSessionIdProvider sessionIdProvider, OAuthOperationFactory operationFactory) {
        this.sessionIdProvider = sessionIdProvider;
        this.operationFactory = operationFactory;
    }

    public void initialize() {
        sessionIdProvider.getObservable().subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<String>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<String> data) {
                if (data.isPending()) {
                    SensitiveLog.i(TAG, "Session Id needs a refresh.");
                    refreshSessionId();
                }
            }
        });
    }

    public synchronized SCRATCHObservableStateImpl<OAuthSessionResponse> refreshSessionId() {
        // Invalidates the previous result before any new request starts, even when a request is
        // already running.
        refreshObservable.invalidateLastResult();
        // A call during an in-flight request starts nothing new; the caller waits on the same
        // observable.
        if (token == null) {
            handleRefreshSessionIdEvent();
        } else {
            SensitiveLog.i(TAG, "Session Id is already refreshing.");
        }
        return refreshObservable;
    }

    private void handleRefreshSessionIdEvent() {
        SCRATCHHttpOperation<OAuthSessionResponse> operation = operationFactory.createOpenSessionOperation();

        // first() limits the subscription to the operation's first finish event.
        token = operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<OAuthSessionResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<OAuthSessionResponse> result) {
                synchronized (OAuthSessionIdFetcher.this) {
                    if (result.isSuccess()) {
                        SensitiveLog.i(TAG, "Session Id refreshed.");
                        sessionIdProvider.setSessionId(result.getSuccessValue().sessionId());
                    } else {
                        SensitiveLog.e(TAG, "Session Id refresh has failed.");
                        sessionIdProvider.setErrors(result.getErrors());
                    }
                    refreshObservable.notifyResult(result);

                    // Cleared last, after the provider and observable are updated, so the next
                    // refresh can start.
                    OAuthSessionIdFetcher.this.token = null;
                }
            }
        });
        // Started only after subscribing, so the finish event cannot be missed.
        operation.start();
    }
}
