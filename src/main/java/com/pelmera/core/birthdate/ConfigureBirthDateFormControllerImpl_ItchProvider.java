/*
 * Creates a new ConfigureBirthDateFormControllerImpl on each get call. It resolves the
 * authentication service and the patient service from the provider's scope, using empty qualifier
 * values for both.
 */
package com.pelmera.core.birthdate;

import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ConfigureBirthDateFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<ConfigureBirthDateFormControllerImpl> {
  @Override
  public ConfigureBirthDateFormControllerImpl get() {
    return new ConfigureBirthDateFormControllerImpl(scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty()));
  }
}
