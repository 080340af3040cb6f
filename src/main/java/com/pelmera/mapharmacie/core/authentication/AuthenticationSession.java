/*
 * Describes a login session: its id, patient and dependent patient ids, and language; only the
 * patient id can be set.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.CommonEnums;

import java.io.Serializable;

public interface AuthenticationSession extends Cloneable, Serializable {
    String getId();
    String getPatientId();
    String getDependentPatientId();
    void setPatientId(String id);
    CommonEnums.Language getLanguage();
}
