/*
 * Creates a new change-password form controller each time one is requested, built with the
 * authentication service taken from the injection scope.
 */
package com.pelmera.core.login;

import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ChangePasswordFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<ChangePasswordFormControllerImpl> {
  @Override
  public ChangePasswordFormControllerImpl get() {
    // The service is looked up by its type with no qualifier.
    return new ChangePasswordFormControllerImpl(this.scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty()));
  }
}
