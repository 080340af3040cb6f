/*
 * Keeps the access token fresh by watching the token provider's observable. When the observable
 * reports a pending state, it reads the stored refresh token once and runs a refresh operation.
 * Results flow back into the provider: a success stores the new refresh token and publishes the
 * access token, errors are published as errors, and HTTP codes 400, 401 and 403 also erase the
 * stored refresh token. The token field marks the refresh in flight, so overlapping triggers start
 * one operation until it finishes. initialize() must be called for automatic refreshes to happen.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.CommonError;
import com.pelmera.core.debug.DebugInfo;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.model.OAuthAccessTokenInfo;
import com.pelmera.core.util.SensitiveLog;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.Date;

/**
 * Refreshes the access token using the stored refresh token.
 *
 * It listens to the {@link com.pelmera.core.oauth.model.OAuthAccessTokenInfo} {@link SCRATCHObservable}.
 * When it notices a pending state, it refreshes the access token using the refresh token,
 * then notifies the {@link OAuthAccessTokenProvider} with a success or errors.
 *
 * If there is no refresh token, it does not start a refresh and reports an error to the provider.
 */
public class OAuthAccessTokenFetcher {
    public static final String TAG = "OAuthAccessTokenFetcher";

    /**
     * Non-null while a refresh operation is running. It is set inside the synchronized handler and
     * cleared by the operation's finish callback; volatile makes that clear visible to the next
     * handler call.
     */
    private volatile SCRATCHObservable.Token token = null;

    private OAuthAccessTokenProvider accessTokenProvider;
    private OAuthOperationFactory operationFactory;
    private OAuthCredentialStorage storage;
    private final DebugInfo debugInfo;

    public OAuthAccessTokenFetcher(OAuthAccessTokenProvider accessTokenProvider,
                                   OAuthOperationFactory operationFactory,
                                   OAuthCredentialStorage storage,
                                   DebugInfo debugInfo) {
        this.accessTokenProvider = accessTokenProvider;
        this.operationFactory = operationFactory;
        this.storage = storage;
        this.debugInfo = debugInfo;
    }

    /**
     * The subscription token returned here is not stored, so nothing in this class unsubscribes.
     */
    public void initialize() {
        this.accessTokenProvider.getObservable().subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<OAuthAccessTokenInfo>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<OAuthAccessTokenInfo> value) {
                // Only pending states trigger a refresh, so the success and error states this
                // class feeds back into the provider do not start another one.
                if (value.isPending()) {
                    SensitiveLog.i(TAG, "Access Token needs a refresh.");
                    refreshAccessToken();
                }
            }
        });
    }

    /**
     * Public, so a refresh can also be forced directly. The stored credential is read once, and
     * the handler runs when storage delivers it.
     */
    public void refreshAccessToken() {
        storage.credentials().subscribeOnce(new SCRATCHObservable.Callback<String>() {
            @Override
            public void onEvent(SCRATCHObservable.Token sender, String value) {
                handleRefreshTokenEvent(value);
            }
        });
    }

    /**
     * synchronized plus the token check makes the in-flight test and the assignment atomic: two
     * pending events arriving together start one operation, and the second only logs that a
     * refresh is running.
     */
    private synchronized void handleRefreshTokenEvent(String refreshToken) {
        // An empty stored value means there is no refresh token: the provider gets
        // NO_REFRESH_TOKEN_ERROR and no operation is created.
        if (refreshToken.isEmpty()) {
            accessTokenProvider.setError(CommonError.NO_REFRESH_TOKEN_ERROR);
            SensitiveLog.i(TAG, "No refresh token available - Waiting user login...");
        } else {
            if (token == null) {
                SCRATCHOperation<OAuthAccessTokenInfo> refreshOperation =
                        operationFactory.createRefreshAccessTokenOperation(refreshToken);

                // The finish callback is subscribed before start() so a result delivered during
                // start is not missed, and its subscription token doubles as the in-flight marker.
                token = refreshOperation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<OAuthAccessTokenInfo>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<OAuthAccessTokenInfo> value) {
                        if (value.isSuccess()) {
                            SensitiveLog.i(TAG, "Access Token refreshed.");
                            OAuthAccessTokenInfo accessTokenInfo = value.getSuccessValue();
                            // The refresh token from the response is saved before the access token
                            // is published, so listeners reacting to the new access token find the
                            // new refresh token already stored.
                            storage.saveRefreshToken(accessTokenInfo.refreshToken());
                            accessTokenProvider.setAccessToken(accessTokenInfo);

                        } else if (value.hasErrors()) {
                            // Only the first error is logged, while the full list goes to debug
                            // info and to the provider.
                            SensitiveLog.e(TAG, "Access Token refresh has failed with error: " +
                                    value.getErrors().get(0).getCode() + " - " + value.getErrors().get(0).getMessage());

                            debugInfo.refreshTokenFailed(new Date(), value.getErrors());

                            for (SCRATCHOperationError error : value.getErrors()) {
                                // Any error with code 400, 401 or 403 erases the stored refresh
                                // token, and break makes the erase happen once. Other codes, such
                                // as 500, keep the token so the next refresh reuses it.
                                if (error.getCode() == 400 || error.getCode() == 401 || error.getCode() == 403) {
                                    // The refresh token was rejected, so we erase it.
                                    storage.eraseRefreshToken();
                                    break;
                                }
                            }

                            accessTokenProvider.setErrors(value.getErrors());
                        } else if (!value.isCancelled()) {
                            // Reached when there is neither success nor errors and the operation
                            // was not cancelled. A cancelled operation notifies nothing, which
                            // leaves the provider in its pending state.
                            accessTokenProvider.setError(CommonError.FETCH_SESSION_ERROR);
                        }

                        // Cleared on every outcome, including cancellation, so a later pending
                        // event can start a new refresh.
                        OAuthAccessTokenFetcher.this.token = null;
                    }
                });

                refreshOperation.start();
            } else {
                SensitiveLog.i(TAG, "Access Token is already refreshing.");
            }
        }
    }
}
