package com.pelmera.mapharmacie.prescriptions.renewal;

import com.pelmera.mapharmacie.core.patient.PatientService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<RenewalSummaryFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields</li>
 * <li>Linking to parent's {@link Binding}s so that injections in its
 *   parent type are performed</li>
 * <li>Linking its own injectable members so that injections in its own type
 *   are performed</li>
 * </ul>
 *
 */
public final class RenewalSummaryFragment$$InjectAdapter extends Binding<RenewalSummaryFragment> {
  private Binding<PatientService> patientService;
  private Binding<BaseRenewalFragment> supertype;

  /**
   * The first key provides the fragment. The "members/" key injects into an existing instance.
   * false means not a singleton, so each get() creates a new instance.
   */
  public RenewalSummaryFragment$$InjectAdapter() {
    super("com.pelmera.mapharmacie.prescriptions.renewal.RenewalSummaryFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalSummaryFragment", false, RenewalSummaryFragment.class);
  }

  /**
   * Used internally by Dagger to associate bindables to their injectable members.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", RenewalSummaryFragment.class, getClass().getClassLoader());
    // The superclass binding is requested without requiring injections of its own, so a base class
    // with no @Inject fields still links.
    supertype = (Binding<BaseRenewalFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.prescriptions.renewal.BaseRenewalFragment", RenewalSummaryFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to sequence bindables in the correct dependency order.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(patientService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally handle members injections for type {@link RenewalSummaryFragment}.
   */
  @Override
  public void injectMembers(RenewalSummaryFragment object) {
    // Sets this class's own field first, then injects the superclass members.
    object.patientService = patientService.get();
    supertype.injectMembers(object);
  }

  /**
   * Used internally to create instances of {@link RenewalSummaryFragment} as
   * requested by Dagger.
   */
  @Override
  public RenewalSummaryFragment get() {
    final RenewalSummaryFragment result = new RenewalSummaryFragment();
    injectMembers(result);
    return result;
  }
}
