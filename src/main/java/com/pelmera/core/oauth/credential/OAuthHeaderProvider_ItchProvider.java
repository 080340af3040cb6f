/*
 * Builds a new OAuthHeaderProvider on each get call, taking its OAuthAccessTokenProvider from the
 * scope with empty qualifier values.
 */
package com.pelmera.core.oauth.credential;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OAuthHeaderProvider_ItchProvider extends ItchNewInstanceProvider<OAuthHeaderProvider> {
  @Override
  public OAuthHeaderProvider get() {
    return new OAuthHeaderProvider(scope.get(ItchType.of(OAuthAccessTokenProvider.class), ItchQualifierValues.empty()));
  }
}
