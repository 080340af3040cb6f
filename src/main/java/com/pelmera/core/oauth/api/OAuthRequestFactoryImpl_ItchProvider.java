/*
 * Creates a new OAuthRequestFactoryImpl on each get(), taking the Base64 helper from the injection
 * scope with an empty qualifier and the client id, secret and scope from the property resolver.
 */
package com.pelmera.core.oauth.api;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.SCRATCHBase64Utils;

public final class OAuthRequestFactoryImpl_ItchProvider extends ItchNewInstanceProvider<OAuthRequestFactoryImpl> {

  @Override
  public OAuthRequestFactoryImpl get() {
    return new OAuthRequestFactoryImpl(
        scope.get(ItchType.of(SCRATCHBase64Utils.class), ItchQualifierValues.empty()),
        scope.getPropertyResolver().resolve("{clientId}"),
        scope.getPropertyResolver().resolve("{clientSecret}"),
        scope.getPropertyResolver().resolve("{clientScope}"));
  }
}
