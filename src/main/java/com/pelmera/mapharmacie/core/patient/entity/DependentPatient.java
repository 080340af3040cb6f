/*
 * A Patient copied from another, whose clone keeps the DependentPatient type.
 */
package com.pelmera.mapharmacie.core.patient.entity;

public class DependentPatient extends Patient
{
    public DependentPatient(Patient patient)
    {
        super(patient);
    }

    @Override
    public DependentPatient clone()
    {
        return new DependentPatient(this);
    }
}
