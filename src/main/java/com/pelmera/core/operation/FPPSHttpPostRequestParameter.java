/*
 * Base for FPPS requests sent as POST; only the HTTP method differs from its parent.
 */
package com.pelmera.core.operation;

import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;

public abstract class FPPSHttpPostRequestParameter extends FPPSHttpRequestParameter {

	public FPPSHttpPostRequestParameter(AuthenticationSession authenticationSession) {
		super(authenticationSession);
	}

	@Override
	public SCRATCHHttpMethod getHttpMethod() {
		return SCRATCHHttpMethod.POST;
	}
}
