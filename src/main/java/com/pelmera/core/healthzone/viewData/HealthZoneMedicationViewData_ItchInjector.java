/*
 * Sets the HTML generator on a medication view data instance by looking it up in the injection
 * scope by its type, without a qualifier.
 */
package com.pelmera.core.healthzone.viewData;

import com.pelmera.core.healthzone.utils.HealthZoneMedicationHtmlGenerator;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HealthZoneMedicationViewData_ItchInjector extends ItchInjector<HealthZoneMedicationViewData> {
  public HealthZoneMedicationViewData_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(HealthZoneMedicationViewData instance) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the view data.
    instance.htmlGenerator = this.scope.get(ItchType.of(HealthZoneMedicationHtmlGenerator.class), ItchQualifierValues.empty());
  }
}
