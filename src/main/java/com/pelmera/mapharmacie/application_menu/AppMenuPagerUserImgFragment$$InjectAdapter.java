/*
 * Dagger binding that creates and field-injects AppMenuPagerUserImgFragment. attach resolves each
 * dependency by its string key through the Linker, and getDependencies reports all four as
 * members-injection dependencies. get builds a fresh fragment and hands it to injectMembers, which
 * fills the three fragment fields and then delegates to the BaseMenuFragment members binding.
 * attach must run before get or injectMembers, since the binding fields stay null until then.
 */
package com.pelmera.mapharmacie.application_menu;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseMenuFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppMenuPagerUserImgFragment$$InjectAdapter extends Binding<AppMenuPagerUserImgFragment> {
  private Binding<PatientService> patientService;
  private Binding<ApplicationSessionCache> applicationSessionCache;
  private Binding<ApplicationContext> applicationContext;
  private Binding<BaseMenuFragment> supertype;

  public AppMenuPagerUserImgFragment$$InjectAdapter() {
    // The first key provides the fragment and the "members/" key injects an existing one; the
    // false flag makes it non-singleton, so each get call yields a new instance.
    super("com.pelmera.mapharmacie.application_menu.AppMenuPagerUserImgFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuPagerUserImgFragment", false, AppMenuPagerUserImgFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", AppMenuPagerUserImgFragment.class, getClass().getClassLoader());
    applicationSessionCache = (Binding<ApplicationSessionCache>) linker.requestBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", AppMenuPagerUserImgFragment.class, getClass().getClassLoader());
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", AppMenuPagerUserImgFragment.class, getClass().getClassLoader());
    // The "members/" prefix asks for the base class's field injector rather than a provider of
    // BaseMenuFragment.
    supertype = (Binding<BaseMenuFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseMenuFragment", AppMenuPagerUserImgFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(patientService);
    injectMembersBindings.add(applicationSessionCache);
    injectMembersBindings.add(applicationContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AppMenuPagerUserImgFragment get() {
    AppMenuPagerUserImgFragment result = new AppMenuPagerUserImgFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppMenuPagerUserImgFragment object) {
    object.patientService = patientService.get();
    object.applicationSessionCache = applicationSessionCache.get();
    object.applicationContext = applicationContext.get();
    // Runs after the subclass fields are set, so BaseMenuFragment's own injected fields are filled
    // too.
    supertype.injectMembers(object);
  }

}
