/*
 * Builds a new InsuranceCardControllerImpl on each get call, taking its PatientService from the
 * injection scope by type with empty qualifier values.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class InsuranceCardControllerImpl_ItchProvider extends ItchNewInstanceProvider<InsuranceCardControllerImpl> {
    @Override
    public InsuranceCardControllerImpl get() {
        return new InsuranceCardControllerImpl(scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty()));
    }
}
