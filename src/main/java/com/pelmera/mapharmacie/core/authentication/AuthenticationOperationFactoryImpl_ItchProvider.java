/*
 * An Itch provider that creates a new AuthenticationOperationFactoryImpl on every get call. It
 * passes in the AuthenticationRequestFactory and OAuthRequestFactory resolved from its scope.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.oauth.api.OAuthRequestFactory;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AuthenticationOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactoryImpl> {

  @Override
  public com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactoryImpl get() {
    // Both dependencies are looked up with empty qualifiers, so the unqualified binding for each
    // type is the one injected.
    return new com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactoryImpl(
        scope.get(ItchType.of(com.pelmera.mapharmacie.core.authentication.AuthenticationRequestFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(com.pelmera.core.oauth.api.OAuthRequestFactory.class), ItchQualifierValues.empty()));
  }
}
