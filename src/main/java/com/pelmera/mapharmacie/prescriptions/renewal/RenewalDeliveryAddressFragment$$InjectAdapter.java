package com.pelmera.mapharmacie.prescriptions.renewal;

import com.pelmera.mapharmacie.core.patient.PatientService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link RenewalDeliveryAddressFragment} constructor and members.
 */
public final class RenewalDeliveryAddressFragment$$InjectAdapter extends Binding<RenewalDeliveryAddressFragment> {
  /**
   * Both bindings are resolved in attach(), and get() on them is only valid after linking.
   */
  private Binding<PatientService> patientService;
  private Binding<BaseRenewalFragment> supertype;

  public RenewalDeliveryAddressFragment$$InjectAdapter() {
    // The provider key is the class name, and the members key adds the "members/" prefix.
    // NOT_SINGLETON means every get() builds a new fragment.
    super("com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryAddressFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryAddressFragment", NOT_SINGLETON, RenewalDeliveryAddressFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", RenewalDeliveryAddressFragment.class, getClass().getClassLoader());
    // Passing false as mustHaveInjections lets the base class have no @Inject fields of its own.
    supertype = (Binding<BaseRenewalFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.prescriptions.renewal.BaseRenewalFragment", RenewalDeliveryAddressFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-only dependencies. Construction needs nothing, so getBindings stays empty.
    injectMembersBindings.add(patientService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new {@link RenewalDeliveryAddressFragment RenewalDeliveryAddressFragment} using the
   * injected values for this binding.
   */
  @Override
  public RenewalDeliveryAddressFragment get() {
    RenewalDeliveryAddressFragment result = new RenewalDeliveryAddressFragment();
    // The fragment is built with its no-argument constructor, and all dependencies come through
    // member injection.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(RenewalDeliveryAddressFragment object) {
    object.patientService = patientService.get();
    // This class's field is set before the base class members are injected.
    supertype.injectMembers(object);
  }
}
