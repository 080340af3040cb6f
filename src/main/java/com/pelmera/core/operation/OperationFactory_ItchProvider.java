/*
 * Gives the injector a new OperationFactory on each get call, wired with the OAuthRequestFactory
 * the scope holds under an empty qualifier.
 */
package com.pelmera.core.operation;

import com.pelmera.core.oauth.api.OAuthRequestFactory;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OperationFactory_ItchProvider extends ItchNewInstanceProvider<OperationFactory> {
  @Override
  public OperationFactory get() {
    return new OperationFactory(
      scope.get(
        ItchType.of(OAuthRequestFactory.class),
        ItchQualifierValues.empty()
      )
    );
  }
}
