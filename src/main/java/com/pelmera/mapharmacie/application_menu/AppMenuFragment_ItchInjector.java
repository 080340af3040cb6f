/*
 * Fills the two dependencies of an AppMenuFragment, PatientService and DependentRemovalObservable,
 * by looking each type up in the scope given to the constructor.
 */
package com.pelmera.mapharmacie.application_menu;

import com.pelmera.mapharmacie.application_menu.internal.DependentRemovalObservable;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AppMenuFragment_ItchInjector extends ItchInjector<AppMenuFragment> {
  public AppMenuFragment_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  @Override
  public void inject(AppMenuFragment target) {
    // The fields are written directly, so they must stay non-private and in this package; both
    // lookups pass empty qualifier values.
    target.patientService = scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty());
    target.dependentRemovalObservable = scope.get(ItchType.of(DependentRemovalObservable.class), ItchQualifierValues.empty());
  }
}
