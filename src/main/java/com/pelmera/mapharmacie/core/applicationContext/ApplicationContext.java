/*
 * Declares the shared session context: the guest or logged state, the authentication session, the
 * authenticated patient and the patient currently acted on. Each value can be read as an
 * observable and written through a matching setter.
 */
package com.pelmera.mapharmacie.core.applicationContext;

import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public interface ApplicationContext
{
    // Properties

    public enum State
    {
        GUEST,          // = Guest mode
        LOGGED          // = One or many patients are logged in to the system
    }

    public SCRATCHObservableImpl<State> getStateObservable();
    public SCRATCHObservableImpl<AuthenticationSession> getAuthenticationSessionObservable();
    public SCRATCHObservableImpl<AuthenticatedPatient> getAuthenticatedPatientObservable();
    /**
     * The active patient may differ from the authenticated one, for example a dependent of that
     * patient.
     */
    public SCRATCHObservableImpl<Patient> getActivePatientObservable();

    // Properties setters

    public void setState(State state);
    public void setAuthenticationSession(AuthenticationSession authenticationSession);
    public void setAuthenticatedPatient(AuthenticatedPatient authenticatedPatient);
    public void setActivePatient(Patient activePatient);

    // Public methods

    public boolean isAuthenticatedPatientIsActivePatient();
}
