/*
 * Builds a new PatientContactControllerImpl on each get call, resolving PatientService and then
 * ApplicationContext from the injection scope by type, each with empty qualifier values, in the
 * order the constructor expects.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class PatientContactControllerImpl_ItchProvider extends ItchNewInstanceProvider<PatientContactControllerImpl> {

    @Override
    public PatientContactControllerImpl get() {
        return new PatientContactControllerImpl(scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()));
    }
}
