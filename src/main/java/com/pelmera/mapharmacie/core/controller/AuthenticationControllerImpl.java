/*
 * Implements the authentication operations by forwarding each call to the one
 * AuthenticationService given at construction. The controller holds no other state, so its results
 * and side effects come from that service.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.authentication.AuthenticationMethod;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public class AuthenticationControllerImpl implements AuthenticationController {

    private AuthenticationService authenticationService;

    public AuthenticationControllerImpl(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    public SCRATCHObservableStateImpl<AuthenticationSession> authenticate(String pin) {
        return authenticationService.authenticate(pin);
    }

    @Override
    public SCRATCHObservableStateImpl<AuthenticationSession> authenticate(String email, String password) {
        return authenticationService.authenticate(email, password);
    }

    @Override
    public void authenticateAsGuest() {
        // Guest mode is set directly on the service rather than through a sign-in call, so there
        // is nothing to observe.
        authenticationService.setAsGuest();
    }

    @Override
    public boolean isNipConfigured() {
        // True only when the service reports PIN as the current authentication method; any other
        // method value gives false.
        return authenticationService.getAuthenticationMethod() == AuthenticationMethod.PIN;
    }

    @Override
    public void resetPin() {
        authenticationService.resetPIN();
    }

    @Override
    public void clearAuthenticationData() {
        authenticationService.clearAuthenticationData();
    }
}
