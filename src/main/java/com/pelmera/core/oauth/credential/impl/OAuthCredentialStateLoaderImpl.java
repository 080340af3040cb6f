/*
 * Derives a logged-in or logged-out state from the stored refresh token. The constructor
 * subscribes to the storage's credentials observable and maps an empty token to NOT_LOGGED and any
 * other token to LOGGED. notifyEventIfChanged emits only when the state differs from the last one,
 * so saving a second token while logged in does not notify again.
 */
package com.pelmera.core.oauth.credential.impl;

import com.pelmera.core.credential.OAuthCredentialStateLoader;
import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class OAuthCredentialStateLoaderImpl implements OAuthCredentialStateLoader {
    private SCRATCHObservableImpl<State> credentialStateObservable;

    public OAuthCredentialStateLoaderImpl(OAuthCredentialStorage credentialStorage) {
        this.credentialStateObservable = new SCRATCHObservableImpl<>(true);

        credentialStorage.credentials().subscribe(new SCRATCHObservable.Callback<String>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, String refreshToken) {
                // The storage publishes an empty string rather than null when no token is stored
                // or it has been erased, so emptiness is the logged-out signal here.
                if (refreshToken.isEmpty()) {
                    OAuthCredentialStateLoaderImpl.this.credentialStateObservable.notifyEventIfChanged(State.NOT_LOGGED);
                } else {
                    OAuthCredentialStateLoaderImpl.this.credentialStateObservable.notifyEventIfChanged(State.LOGGED);
                }
            }
        });
    }

    @Override
    public SCRATCHObservableImpl<State> credentialState() {
        return credentialStateObservable;
    }
}
