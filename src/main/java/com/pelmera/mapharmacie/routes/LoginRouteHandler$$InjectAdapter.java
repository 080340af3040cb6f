/*
 * Dagger binding that both builds and injects LoginRouteHandler. attach resolves the
 * AuthenticationService binding and, through BaseRouteHandler's members key, the base class's
 * field injector. injectMembers sets the service field and then delegates the inherited fields to
 * that injector. get creates a handler with its no-argument constructor and injects it before
 * returning it.
 */
package com.pelmera.mapharmacie.routes;

import com.pelmera.mapharmacie.core.authentication.AuthenticationService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LoginRouteHandler$$InjectAdapter extends Binding<LoginRouteHandler> {
  private Binding<AuthenticationService> authenticationService;
  private Binding<BaseRouteHandler> supertype;

  public LoginRouteHandler$$InjectAdapter() {
    // Unlike the base adapter this one has a provide key, so it can supply LoginRouteHandler
    // instances as well as fill their fields.
    super("com.pelmera.mapharmacie.routes.LoginRouteHandler", "members/com.pelmera.mapharmacie.routes.LoginRouteHandler", false, LoginRouteHandler.class);
  }

  @Override public void attach(Linker linker) {
    authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationService", LoginRouteHandler.class, getClass().getClassLoader());
    supertype = (Binding<BaseRouteHandler>) linker.requestBinding("members/com.pelmera.mapharmacie.routes.BaseRouteHandler", LoginRouteHandler.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(supertype);
  }

  @Override public LoginRouteHandler get() {
    LoginRouteHandler result = new LoginRouteHandler();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginRouteHandler object) {
    object.authenticationService = authenticationService.get();
    // Inherited fields are filled after the subclass field, by the base adapter reached through
    // the members key.
    supertype.injectMembers(object);
  }

}
