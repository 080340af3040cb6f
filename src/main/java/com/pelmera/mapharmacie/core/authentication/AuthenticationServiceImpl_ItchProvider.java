/*
 * Itch provider for AuthenticationServiceImpl. Each call to get looks up the five constructor
 * dependencies in the scope by type, with empty qualifiers, and returns a new instance.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AuthenticationServiceImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationServiceImpl> {
  @Override
  public AuthenticationServiceImpl get() {
    // Arguments follow the constructor's order: storage, operation factory, application context,
    // device info, lock-state observable.
    AuthenticationServiceImpl result = new AuthenticationServiceImpl(
        scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(AuthenticationOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DeviceInfoProvider.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(AppLockStateObservable.class), ItchQualifierValues.empty()));

    return result;
  }
}
