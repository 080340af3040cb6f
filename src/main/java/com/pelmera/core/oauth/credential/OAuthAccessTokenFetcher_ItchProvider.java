/*
 * Builds a new OAuthAccessTokenFetcher on each get(), pulling the token provider, operation
 * factory, credential storage and debug info from the injection scope by type with empty
 * qualifiers. initialize() is not called here.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.debug.DebugInfo;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OAuthAccessTokenFetcher_ItchProvider extends ItchNewInstanceProvider<OAuthAccessTokenFetcher> {

  @Override
  public OAuthAccessTokenFetcher get() {
    return new OAuthAccessTokenFetcher(
        scope.get(ItchType.of(OAuthAccessTokenProvider.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(OAuthOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(OAuthCredentialStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DebugInfo.class), ItchQualifierValues.empty()));
  }
}
