/*
 * Stores the state, session, authenticated patient and active patient in fields and hands each
 * change to a matching observable. The constructor switches to GUEST, which wipes the three value
 * fields, so a new context starts empty. Setting the authenticated patient also re-checks the
 * active patient against that patient and its dependents.
 */
package com.pelmera.mapharmacie.core.applicationContext;

import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class ApplicationContextImpl implements ApplicationContext
{
    // Private members

    private State state;
    private AuthenticationSession authenticationSession;
    private AuthenticatedPatient authenticatedPatient;
    private Patient activePatient;

    private final SCRATCHObservableImpl<State> stateObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<AuthenticationSession> authenticationSessionObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<AuthenticatedPatient> authenticatedPatientObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<Patient> activePatientObservable = new SCRATCHObservableImpl<>(true);

    // Constructor

    public ApplicationContextImpl()
    {
        // Using setState instead of assigning the field runs the guest clearing and hands GUEST to
        // the state observable.
        setState(State.GUEST);
    }

    // Properties getters

    @Override
    public SCRATCHObservableImpl<State> getStateObservable()
    {
        return stateObservable;
    }

    @Override
    public SCRATCHObservableImpl<AuthenticationSession> getAuthenticationSessionObservable()
    {
        return authenticationSessionObservable;
    }

    @Override
    public SCRATCHObservableImpl<AuthenticatedPatient> getAuthenticatedPatientObservable()
    {
        return authenticatedPatientObservable;
    }

    @Override
    public SCRATCHObservableImpl<Patient> getActivePatientObservable()
    {
        return activePatientObservable;
    }

    // Properties setters

    @Override
    public void setState(State state)
    {
        this.state = state;

        // Clear all values when switching to guest mode
        if (state == State.GUEST)
        {
            authenticationSession = null;
            authenticatedPatient = null;
            activePatient = null;

            // These observables get invalidateLastResult rather than a notification carrying null.
            authenticationSessionObservable.invalidateLastResult();
            authenticatedPatientObservable.invalidateLastResult();
            activePatientObservable.invalidateLastResult();
        }

        // The state is announced last, so a listener that calls
        // isAuthenticatedPatientIsActivePatient from it already sees the cleared fields and gets
        // false.
        stateObservable.notifyEventIfChanged(state);
    }

    @Override
    public void setAuthenticationSession(AuthenticationSession authenticationSession)
    {
        this.authenticationSession = authenticationSession;
        authenticationSessionObservable.notifyEventIfChanged(authenticationSession);
    }

    @Override
    public void setAuthenticatedPatient(AuthenticatedPatient authenticatedPatient)
    {
        this.authenticatedPatient = authenticatedPatient;

        // This check runs after the field assignment, so it uses the new patient. Example: if the
        // active patient is B and the new authenticated patient A lists B among its dependent ids,
        // B is kept. If A does not list B, the active patient becomes A. A null patient makes the
        // active patient null.
        if (!activePatientStillExists())
        {
            setActivePatient(authenticatedPatient);
        }

        authenticatedPatientObservable.notifyEventIfChanged(authenticatedPatient);
    }

    @Override
    public void setActivePatient(Patient activePatient)
    {
        this.activePatient = activePatient;
        activePatientObservable.notifyEventIfChanged(activePatient);
    }

    // Public methods

    @Override
    public boolean isAuthenticatedPatientIsActivePatient()
    {
        // Patients are matched by id via equals, not by reference, and the result is false when
        // either side is null.
        if (authenticatedPatient != null && activePatient != null)
        {
            return authenticatedPatient.getId().equals(activePatient.getId());
        }

        return false;
    }

    // Private methods

    private boolean activePatientStillExists()
    {
        // A missing active or authenticated patient counts as not existing, which makes
        // setAuthenticatedPatient reassign the active patient.
        if (activePatient == null)
        {
            return false;
        }

        if (authenticatedPatient == null)
        {
            return false;
        }

        return isAuthenticatedPatientIsActivePatient() || authenticatedPatient.getDependentPatientIds().contains(activePatient.getId());
    }
}
