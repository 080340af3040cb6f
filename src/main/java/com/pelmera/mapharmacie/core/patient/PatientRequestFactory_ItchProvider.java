/*
 * Supplies a freshly constructed PatientRequestFactory on every get call; the constructor takes no
 * dependencies, so nothing is looked up from the scope.
 */
package com.pelmera.mapharmacie.core.patient;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class PatientRequestFactory_ItchProvider extends ItchNewInstanceProvider<PatientRequestFactory> {
    @Override
    public PatientRequestFactory get() {
        PatientRequestFactory instance = new PatientRequestFactory(
        );

        return instance;
    }
}
