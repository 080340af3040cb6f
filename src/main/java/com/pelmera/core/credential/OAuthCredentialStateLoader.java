/*
 * Exposes an observable telling whether credentials are in the logged or the not-logged state.
 */
package com.pelmera.core.credential;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public interface OAuthCredentialStateLoader {
    enum State {
        LOGGED, NOT_LOGGED
    }

    SCRATCHObservableImpl<State> credentialState();
}
