/*
 * Builds a new FPPSHeaderProvider on each get() call. Its OAuthSessionIdProvider is resolved from
 * the Itch scope with no qualifier.
 */
package com.pelmera.core.fpps.credential;

import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class FPPSHeaderProvider_ItchProvider extends ItchNewInstanceProvider<FPPSHeaderProvider> {
  @Override
  public FPPSHeaderProvider get() {
    return new FPPSHeaderProvider(scope.get(ItchType.of(OAuthSessionIdProvider.class), ItchQualifierValues.empty()));
  }
}
