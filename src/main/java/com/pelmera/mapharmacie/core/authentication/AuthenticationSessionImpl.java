/*
 * Value object for a login session whose equality and hash cover the id, patient id, dependent
 * patient id and language.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.CommonEnums;

public class AuthenticationSessionImpl implements AuthenticationSession {

    private String sessionId;
    private String patientId;
    private String dependentPatientId;
    private CommonEnums.Language language;

    /**
     * Language-only form: both patient ids start as null. The three-argument form leaves the
     * language null.
     */
    public AuthenticationSessionImpl(String sessionId, CommonEnums.Language language) {
        this (sessionId, null, null);
        this.language = language;
    }

    /**
     * The second parameter is the dependent patient id and the third is the patient id.
     */
    public AuthenticationSessionImpl(String sessionId, String dependentPatientId, String patientId) {
        this.sessionId = sessionId;
        this.patientId = patientId;
        this.dependentPatientId = dependentPatientId;
    }

    @Override
    public String getId() {
        return sessionId;
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getDependentPatientId() {
        return dependentPatientId;
    }

    @Override
    public void setPatientId(String id) {
        patientId = id;
    }

    @Override
    public CommonEnums.Language getLanguage() {
        return language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Requires the exact same class, so a subclass instance never equals this one; each field
        // counts as equal when both are null or equal.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationSessionImpl that = (AuthenticationSessionImpl) o;

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;

        } else if (getPatientId() != null ? !getPatientId().equals(that.getPatientId()) : that.getPatientId() != null) {
            return false;

        } else if (getDependentPatientId() != null ? !getDependentPatientId().equals(that.getDependentPatientId()) : that.getDependentPatientId() != null) {
            return false;

        } else if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
            return false;

        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, using the multiplier 31. setPatientId changes the
        // hash, so an instance should not be mutated while it is held in a hash-based collection.
        int result = 0;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getPatientId() != null ? getPatientId().hashCode() : 0);
        result = 31 * result + (getDependentPatientId() != null ? getDependentPatientId().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        return result;
    }

}
