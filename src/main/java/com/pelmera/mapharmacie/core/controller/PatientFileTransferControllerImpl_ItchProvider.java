/*
 * Provider that builds a new PatientFileTransferControllerImpl on each get() call, taking the
 * PatientService and ApplicationContext from the scope with empty qualifiers.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class PatientFileTransferControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<PatientFileTransferControllerImpl> {
    @Override
    public PatientFileTransferControllerImpl get() {
        // Argument order must match the constructor: the service first, then the context.
        return new PatientFileTransferControllerImpl(scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()));
    }
}
