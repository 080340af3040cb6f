/*
 * Fills the four unannotated service fields of PrescriptionsFragment by looking each one up by
 * type, with no qualifier, in the ItchScope given to the constructor. The fragment's @Inject
 * fields are left to its Dagger adapter. This injection must run before the fragment draws its
 * list or configures its action bar, because both read these fields.
 */
package com.pelmera.mapharmacie.prescriptions.list;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.redeem.RedeemKeySuccessObservable;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class PrescriptionsFragment_ItchInjector extends ItchInjector<PrescriptionsFragment> {
  public PrescriptionsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(PrescriptionsFragment object) {
    object.applicationContext = scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty());
    object.prescriptionController = scope.get(ItchType.of(PrescriptionController.class), ItchQualifierValues.empty());
    object.patientService = scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty());
    object.redeemKeySuccessObservable = scope.get(ItchType.of(RedeemKeySuccessObservable.class), ItchQualifierValues.empty());
  }
}
