/*
 * Builds ProfileAddressFragment instances and fills their injected fields through Dagger. attach
 * asks the linker for the PatientService binding and for the members binding of BaseFragment.
 * getDependencies reports both as members-injection dependencies. get constructs a fragment and
 * calls injectMembers, which sets patientService and then lets the BaseFragment binding inject the
 * superclass fields. attach must run before get or injectMembers, because both read the bindings
 * it stores.
 */
package com.pelmera.mapharmacie.profile.address;

import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProfileAddressFragment$$InjectAdapter extends Binding<ProfileAddressFragment> {
  private Binding<PatientService> patientService;
  private Binding<BaseFragment> supertype;

  public ProfileAddressFragment$$InjectAdapter() {
    super("com.pelmera.mapharmacie.profile.address.ProfileAddressFragment", "members/com.pelmera.mapharmacie.profile.address.ProfileAddressFragment", false, ProfileAddressFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", ProfileAddressFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", ProfileAddressFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(patientService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileAddressFragment get() {
    ProfileAddressFragment result = new ProfileAddressFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileAddressFragment object) {
    object.patientService = patientService.get();
    // Runs after this class's own field is set, so fields declared in BaseFragment are injected
    // too.
    supertype.injectMembers(object);
  }

}
