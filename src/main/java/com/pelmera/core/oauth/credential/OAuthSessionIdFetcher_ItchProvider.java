/*
 * Builds a new OAuthSessionIdFetcher on each get call, taking its OAuthSessionIdProvider and
 * OAuthOperationFactory from the scope with empty qualifier values; the fetcher's initialize is
 * not called here.
 */
package com.pelmera.core.oauth.credential;

import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OAuthSessionIdFetcher_ItchProvider extends ItchNewInstanceProvider<OAuthSessionIdFetcher> {
  @Override
  public OAuthSessionIdFetcher get() {
    return new OAuthSessionIdFetcher(scope.get(ItchType.of(OAuthSessionIdProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthOperationFactory.class), ItchQualifierValues.empty()));
  }
}
