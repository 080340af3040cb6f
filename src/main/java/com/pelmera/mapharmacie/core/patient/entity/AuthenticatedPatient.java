/*
 * A Patient that also carries a list of dependent patients. equals and hashCode first apply the
 * Patient comparison, then add the list.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatedPatient extends Patient
{
    private List<DependentPatient> dependentPatients;

    public AuthenticatedPatient()
    {
        dependentPatients = new ArrayList<>();
    }

    public AuthenticatedPatient(final AuthenticatedPatient authenticatedPatient)
    {
        super(authenticatedPatient);

        dependentPatients = new ArrayList<>();
        // The list is new, but it holds the same DependentPatient objects as the source. Clone
        // therefore copies the list without copying the dependents themselves.
        dependentPatients.addAll(authenticatedPatient.dependentPatients);
    }

    /**
     * Converting a plain Patient starts with an empty dependent list.
     */
    public AuthenticatedPatient(final Patient patient)
    {
        super(patient);

        dependentPatients = new ArrayList<>();
    }

    @Override
    public AuthenticatedPatient clone()
    {
        return new AuthenticatedPatient(this);
    }

    public List<DependentPatient> getDependentPatients()
    {
        return dependentPatients;
    }

    /**
     * Stores the caller's list as given, null included. The constructors always create a list;
     * equals and hashCode treat null explicitly.
     */
    public void setDependentPatients(List<DependentPatient> dependentPatients)
    {
        this.dependentPatients = dependentPatients;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        if (!super.equals(o))
        {
            return false;
        }

        AuthenticatedPatient that = (AuthenticatedPatient)o;

        return getDependentPatients() != null ? getDependentPatients().equals(that.getDependentPatients()) : that.getDependentPatients() == null;

    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (getDependentPatients() != null ? getDependentPatients().hashCode() : 0);
        return result;
    }
}
