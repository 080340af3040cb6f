/*
 * Lets Dagger create AppMenuFragment and fill in its injected fields. attach resolves the bindings
 * for ApplicationContext, ApplicationSessionCache and the BaseMenuFragment members, and it must
 * run before get or injectMembers. getDependencies reports these bindings to the graph.
 * injectMembers sets this class's two fields first and then lets the supertype binding inject the
 * inherited members.
 */
package com.pelmera.mapharmacie.application_menu;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseMenuFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding that creates and injects the members of {@code AppMenuFragment}.
 */
public final class AppMenuFragment$$InjectAdapter extends Binding<AppMenuFragment> {
  private Binding<ApplicationContext> applicationContext;

  private Binding<ApplicationSessionCache> applicationSessionCache;

  private Binding<BaseMenuFragment> supertype;

  public AppMenuFragment$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key and the class; false marks the
    // binding as not a singleton.
    super("com.pelmera.mapharmacie.application_menu.AppMenuFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuFragment", false, AppMenuFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", AppMenuFragment.class, getClass().getClassLoader());
    applicationSessionCache = (Binding<ApplicationSessionCache>) linker.requestBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", AppMenuFragment.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's field injection, not for a provided instance.
    // mustHaveInjections false allows BaseMenuFragment to have none, and library true relaxes the
    // graph's unused-binding checks for it.
    supertype = (Binding<BaseMenuFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseMenuFragment", AppMenuFragment.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(applicationContext);
    injectMembersBindings.add(applicationSessionCache);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AppMenuFragment get() {
    AppMenuFragment result = new AppMenuFragment();
    // The fragment is built with its no-argument constructor and is complete only after its
    // members are injected.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppMenuFragment object) {
    object.applicationContext = applicationContext.get();
    object.applicationSessionCache = applicationSessionCache.get();
    // The superclass's members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
