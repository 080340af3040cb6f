/*
 * Dagger 1 binding that builds and injects AppMenuPagerUserFragment. attach must run first: it
 * asks the linker for the ApplicationContext and ApplicationSessionCache bindings and for the
 * members binding of BaseMenuFragment. get and injectMembers then read from those bindings.
 * injectMembers fills this class's two fields before delegating to the superclass binding.
 */
package com.pelmera.mapharmacie.application_menu;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseMenuFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppMenuPagerUserFragment$$InjectAdapter extends Binding<AppMenuPagerUserFragment> {
  private Binding<ApplicationContext> applicationContext;
  private Binding<ApplicationSessionCache> applicationSessionCache;
  private Binding<BaseMenuFragment> supertype;

  public AppMenuPagerUserFragment$$InjectAdapter() {
    // The first key names the provided type and the second is the members-injection key; the false
    // flag marks the binding as not a singleton.
    super("com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment", false, AppMenuPagerUserFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", AppMenuPagerUserFragment.class, getClass().getClassLoader());
    applicationSessionCache = (Binding<ApplicationSessionCache>) linker.requestBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", AppMenuPagerUserFragment.class, getClass().getClassLoader());
    // The members/ key requests field injection for the superclass rather than a provided
    // BaseMenuFragment instance.
    supertype = (Binding<BaseMenuFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseMenuFragment", AppMenuPagerUserFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectFieldsBindings) {
    // All three bindings are reported as field-injection dependencies so the linker resolves them
    // before injectMembers runs.
    injectFieldsBindings.add(applicationContext);
    injectFieldsBindings.add(applicationSessionCache);
    injectFieldsBindings.add(supertype);
  }

  @Override
  public AppMenuPagerUserFragment get() {
    // The fragment is built through its empty public constructor; it gets no arguments Bundle
    // here.
    AppMenuPagerUserFragment result = new AppMenuPagerUserFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppMenuPagerUserFragment object) {
    object.applicationContext = applicationContext.get();
    object.applicationSessionCache = applicationSessionCache.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
