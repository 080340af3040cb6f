/*
 * Supplies RenewalDeliveryMethodFragment's patientService from an ItchScope, since that field has
 * no @Inject. inject looks up PatientService under the empty qualifier set and assigns it
 * directly.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RenewalDeliveryMethodFragment_ItchInjector extends ItchInjector<RenewalDeliveryMethodFragment> {
  public RenewalDeliveryMethodFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(RenewalDeliveryMethodFragment target) {
    target.patientService = scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty());
  }
}
