/*
 * Builds a new health zone controller each time the scope asks for one. It passes in the resolved
 * website base URL property and the operation factory registered in the scope under empty
 * qualifiers.
 */
package com.pelmera.core.healthzone;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HealthZoneControllerImpl_ItchProvider extends ItchNewInstanceProvider<HealthZoneControllerImpl> {
  @Override
  public HealthZoneControllerImpl get() {
    return new HealthZoneControllerImpl(scope.getPropertyResolver().resolve("{websiteBaseUrl}"), scope.get(ItchType.of(HealthZoneOperationFactory.class), ItchQualifierValues.empty()));
  }
}
