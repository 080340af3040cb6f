/*
 * Itch provider that builds a new FMPLogoutImpl on each get, passing the AuthenticationService
 * that the scope resolves for that type with empty qualifiers.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class FMPLogoutImpl_ItchProvider extends ItchNewInstanceProvider<FMPLogoutImpl> {
  @Override
  public FMPLogoutImpl get() {
    FMPLogoutImpl result = new FMPLogoutImpl(
        scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty()));

    return result;
  }
}
