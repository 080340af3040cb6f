/*
 * Creates a new forgot-password form controller each time one is requested. Its OAuth operation
 * factory and authentication controller are both looked up from the injection scope by type with
 * no qualifier.
 */
package com.pelmera.core.login;

import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ForgotPasswordFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<ForgotPasswordFormControllerImpl> {
  @Override
  public ForgotPasswordFormControllerImpl get() {
    return new ForgotPasswordFormControllerImpl(this.scope.get(ItchType.of(OAuthOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(AuthenticationController.class), ItchQualifierValues.empty()));
  }
}
