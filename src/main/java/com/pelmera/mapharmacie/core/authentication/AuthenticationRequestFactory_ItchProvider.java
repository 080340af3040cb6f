/*
 * An Itch provider that returns a new AuthenticationRequestFactory on every get call; the factory
 * has no dependencies to resolve.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class AuthenticationRequestFactory_ItchProvider extends ItchNewInstanceProvider<com.pelmera.mapharmacie.core.authentication.AuthenticationRequestFactory> {

  @Override
  public com.pelmera.mapharmacie.core.authentication.AuthenticationRequestFactory get() {
    return new com.pelmera.mapharmacie.core.authentication.AuthenticationRequestFactory();
  }
}
