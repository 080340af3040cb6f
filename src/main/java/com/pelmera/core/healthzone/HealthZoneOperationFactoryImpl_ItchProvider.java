/*
 * Builds a new operation factory each time the scope asks for one. It resolves the {apiBaseUrl}
 * and {apiGraphQLPath} properties and passes the scope itself, which the factory uses to build its
 * GraphQL service. It also looks up the operation queue, dispatch queue, session id provider,
 * base64 utilities and HTTP service in the scope, all under empty qualifiers.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.SCRATCHBase64Utils;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

public final class HealthZoneOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<HealthZoneOperationFactoryImpl> {
  @Override
  public HealthZoneOperationFactoryImpl get() {
    return new HealthZoneOperationFactoryImpl(scope.getPropertyResolver().resolve("{apiBaseUrl}"), scope.getPropertyResolver().resolve("{apiGraphQLPath}"), scope, scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthSessionIdProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHBase64Utils.class), ItchQualifierValues.empty()), scope.get(ItchType.of(HealthZoneHttpService.class), ItchQualifierValues.empty()));
  }
}
