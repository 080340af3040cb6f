/*
 * Dagger binding that fills the two injected fields of BaseRouteHandler. attach first asks the
 * linker for the ApplicationContext and ApplicationSessionCache bindings. getDependencies reports
 * both as member-injection dependencies, and injectMembers copies each binding's current value
 * into the matching field of a handler.
 */
package com.pelmera.mapharmacie.routes;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseRouteHandler$$InjectAdapter extends Binding<BaseRouteHandler> {
  private Binding<ApplicationContext> applicationContext;
  private Binding<ApplicationSessionCache> applicationSessionCache;

  public BaseRouteHandler$$InjectAdapter() {
    // A null provide key with only the members/ key means this binding injects fields but never
    // constructs the abstract handler; false marks it as not a singleton.
    super(null, "members/com.pelmera.mapharmacie.routes.BaseRouteHandler", false, BaseRouteHandler.class);
  }

  @Override public void attach(Linker linker) {
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", BaseRouteHandler.class, getClass().getClassLoader());
    applicationSessionCache = (Binding<ApplicationSessionCache>) linker.requestBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", BaseRouteHandler.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(applicationContext);
    injectMembersBindings.add(applicationSessionCache);
  }

  /**
   * Needs attach to have run first, since both binding fields are null until then.
   */
  @Override public void injectMembers(BaseRouteHandler object) {
    object.applicationContext = applicationContext.get();
    object.applicationSessionCache = applicationSessionCache.get();
  }

}
