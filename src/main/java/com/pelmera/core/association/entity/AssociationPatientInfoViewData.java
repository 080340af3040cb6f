/*
 * Builds a display name and passes the association id through from the wrapped patient info.
 */
package com.pelmera.core.association.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;

public class AssociationPatientInfoViewData {

    private final AssociationPatientInfo patientInfo;

    public AssociationPatientInfoViewData(AssociationPatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    /**
     * The space is added only when a first name is present. For example, "Ana" and "Roy" give "Ana
     * Roy", only "Roy" gives "Roy", only "Ana" gives "Ana ", and neither gives "".
     */
    public String getName() {
        String name = "";
        String firstName = patientInfo.getFirstName();
        String lastName = patientInfo.getLastName();

        if (SCRATCHStringUtils.isNotEmpty(firstName)) {
            name += firstName;
        }

        if (SCRATCHStringUtils.isNotEmpty(name)) {
            name += " ";
        }

        if (SCRATCHStringUtils.isNotEmpty(lastName)) {
            name += lastName;
        }

        return name;
    }

    public String getAssociationId() {
        return patientInfo.getAssociationId();
    }
}
