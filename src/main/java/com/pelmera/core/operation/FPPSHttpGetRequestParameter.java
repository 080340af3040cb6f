/*
 * Adds nothing to FPPSHttpRequestParameter: the session is passed up and the HTTP method is
 * inherited.
 */
package com.pelmera.core.operation;

import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;

public abstract class FPPSHttpGetRequestParameter extends FPPSHttpRequestParameter {

	public FPPSHttpGetRequestParameter(AuthenticationSession authenticationSession) {
		super(authenticationSession);
	}
}
