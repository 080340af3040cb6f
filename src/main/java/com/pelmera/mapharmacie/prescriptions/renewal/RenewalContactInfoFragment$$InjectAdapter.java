/*
 * Provides RenewalContactInfoFragment to the Dagger object graph. attach asks the linker for
 * bindings of the three injected types and for the member binding of BaseRenewalFragment, and
 * getDependencies reports them. injectMembers fills the fragment's fields and then passes it to
 * the supertype binding. attach must run before get or injectMembers, because the binding fields
 * stay null until then.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.patient.PatientService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RenewalContactInfoFragment$$InjectAdapter extends Binding<RenewalContactInfoFragment> {
  private Binding<PatientContactController> patientContactController;
  private Binding<PatientService> patientService;
  private Binding<ApplicationContext> applicationContext;
  private Binding<BaseRenewalFragment> supertype;

  public RenewalContactInfoFragment$$InjectAdapter() {
    // The two keys name the provided type and its member injection; the false flag marks the
    // binding as not a singleton.
    super("com.pelmera.mapharmacie.prescriptions.renewal.RenewalContactInfoFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalContactInfoFragment", false, RenewalContactInfoFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    patientContactController = (Binding<PatientContactController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.PatientContactController", RenewalContactInfoFragment.class, getClass().getClassLoader());
    patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", RenewalContactInfoFragment.class, getClass().getClassLoader());
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", RenewalContactInfoFragment.class, getClass().getClassLoader());
    // Requests the parent class's member binding so that inherited fields are injected as well.
    supertype = (Binding<BaseRenewalFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.prescriptions.renewal.BaseRenewalFragment", RenewalContactInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the member set because the fragment gets only field injection; none of them
    // is needed to construct it.
    injectMembersBindings.add(patientContactController);
    injectMembersBindings.add(patientService);
    injectMembersBindings.add(applicationContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RenewalContactInfoFragment get() {
    // Created with the no-argument constructor, then its fields are injected.
    RenewalContactInfoFragment result = new RenewalContactInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RenewalContactInfoFragment object) {
    object.patientContactController = patientContactController.get();
    object.patientService = patientService.get();
    object.applicationContext = applicationContext.get();
    supertype.injectMembers(object);
  }

}
