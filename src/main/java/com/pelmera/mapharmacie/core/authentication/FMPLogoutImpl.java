/*
 * Implements FMPLogout through AuthenticationService.clearAuthenticationData rather than
 * closeSession, so no logout operation is started here.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.credential.FMPLogout;

public class FMPLogoutImpl implements FMPLogout {

    private AuthenticationService authenticationService;

    public FMPLogoutImpl(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    public void logout() {
        authenticationService.clearAuthenticationData();
    }
}
