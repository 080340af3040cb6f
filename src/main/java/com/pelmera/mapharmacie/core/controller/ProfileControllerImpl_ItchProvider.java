/*
 * Provider that builds a new ProfileControllerImpl on each get() call, taking the
 * ApplicationContext and PatientService from the scope with empty qualifiers.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ProfileControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<ProfileControllerImpl> {
    @Override
    public ProfileControllerImpl get() {
        // This constructor takes the context first and the service second, the reverse of the
        // other controllers.
        return new ProfileControllerImpl(scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty()));
    }
}
