/*
 * Declares the authentication operations offered to callers: PIN or email-and-password sign-in
 * returning an observable session, guest mode, PIN reset, and clearing stored authentication data.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public interface AuthenticationController {
    SCRATCHObservableStateImpl<AuthenticationSession> authenticate(String pin);
    SCRATCHObservableStateImpl<AuthenticationSession> authenticate(String email, String password);
    boolean isNipConfigured();
    void resetPin();
    void authenticateAsGuest();
    void clearAuthenticationData();
}
