/*
 * Gives FPPS request parameters read access to the authentication session, with null-safe id
 * lookups and a fallback id for missing patients.
 */
package com.pelmera.core.operation;

import com.pelmera.core.parameter.JSONHttpRequestParameter;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;

public abstract class FPPSHttpRequestParameter extends JSONHttpRequestParameter {

	/**
	 * Fallback id used when no patient or dependent id is available.
	 */
	protected static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";
	protected static final String PATIENT_ID = "patientId";
	protected static final String DEPENDENT_ID = "DependentId";
	private AuthenticationSession authenticationSession;

	public FPPSHttpRequestParameter(AuthenticationSession authenticationSession) {
		this.authenticationSession = authenticationSession;
	}

	protected String getSessionId() {
		// Returns null, not EMPTY_GUID, when there is no session.
		return authenticationSession != null ? authenticationSession.getId() : null;
	}

	protected String getDependentPatientId() {
		return authenticationSession != null ? authenticationSession.getDependentPatientId() : null;
	}

	protected String getDependentPatientIdWithDefault() {
		String dependentPatientId = getDependentPatientId();
		return dependentPatientId != null ? dependentPatientId : EMPTY_GUID;
	}

	protected String getPatientId() {
		// Falls back only when the session itself is null; a session whose patient id is null
		// returns null.
		return authenticationSession != null ? authenticationSession.getPatientId() : EMPTY_GUID;
	}
}
