/*
 * Creates a new login form controller each time one is requested, built with the authentication
 * controller looked up from the injection scope by type.
 */
package com.pelmera.core.login;

import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class LoginFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<LoginFormControllerImpl> {
  @Override
  public LoginFormControllerImpl get() {
    return new LoginFormControllerImpl(this.scope.get(ItchType.of(AuthenticationController.class), ItchQualifierValues.empty()));
  }
}
