/*
 * Dagger binding that builds and injects ProfileEditContactInfoFragment. attach must run first to
 * resolve bindings for PatientService, PatientContactController and the BaseFragment members
 * injector. getDependencies reports all three as member-injection dependencies. get constructs a
 * fragment with its no-argument constructor and then fills it through injectMembers.
 */
package com.pelmera.mapharmacie.profile.contactinfo;

import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProfileEditContactInfoFragment$$InjectAdapter extends Binding<ProfileEditContactInfoFragment> {
  private Binding<PatientService> patientService;

  private Binding<PatientContactController> patientContactController;

  private Binding<BaseFragment> supertype;

  public ProfileEditContactInfoFragment$$InjectAdapter() {
    // The provide key is the plain class name, and the members key carries the members/ prefix;
    // false marks the binding as not a singleton.
    super("com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoFragment", "members/com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoFragment", false, ProfileEditContactInfoFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", ProfileEditContactInfoFragment.class, getClass().getClassLoader());
    patientContactController = (Binding<PatientContactController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.PatientContactController", ProfileEditContactInfoFragment.class, getClass().getClassLoader());
    // The two extra flags request the BaseFragment members binding without requiring it to have
    // injectable members, and mark it as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", ProfileEditContactInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(patientService);
    injectMembersBindings.add(patientContactController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileEditContactInfoFragment get() {
    ProfileEditContactInfoFragment result = new ProfileEditContactInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileEditContactInfoFragment object) {
    object.patientService = patientService.get();
    object.patientContactController = patientContactController.get();
    // The subclass fields are assigned first and the BaseFragment members last, following the
    // order of these calls.
    supertype.injectMembers(object);
  }

}
