/*
 * Dagger binding that creates a ChangePasswordFormFragment and fills its injected fields. attach
 * has to run before get or injectMembers: it asks the Linker for the AuthenticationService and
 * ApplicationContext bindings and for the members binding of SubmittableFormFragment.
 * getDependencies reports all three as member-injection dependencies. injectMembers sets the
 * fragment's two fields and then delegates to the supertype binding, so fields injected in the
 * superclass are filled too.
 */
package com.pelmera.mapharmacie.authentication;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ChangePasswordFormFragment$$InjectAdapter extends Binding<ChangePasswordFormFragment> {
  private Binding<AuthenticationService> authenticationService;
  private Binding<ApplicationContext> applicationContext;
  private Binding<SubmittableFormFragment> supertype;

  public ChangePasswordFormFragment$$InjectAdapter() {
    // The first key is the provide key and the "members/" key is the members-injection key; false
    // marks the binding as not a singleton, so get returns a new fragment on each call.
    super("com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment", "members/com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment", false, ChangePasswordFormFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationService", ChangePasswordFormFragment.class, getClass().getClassLoader());
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", ChangePasswordFormFragment.class, getClass().getClassLoader());
    // The "members/" prefix requests the superclass's member-injection binding rather than a way
    // to construct it, which is what injectMembers needs for the inherited fields.
    supertype = (Binding<SubmittableFormFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.SubmittableFormFragment", ChangePasswordFormFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(applicationContext);
    injectMembersBindings.add(supertype);
  }

  @Override public ChangePasswordFormFragment get() {
    ChangePasswordFormFragment result = new ChangePasswordFormFragment();
    // Built with the plain constructor, so all dependencies arrive through field injection.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChangePasswordFormFragment object) {
    object.authenticationService = authenticationService.get();
    object.applicationContext = applicationContext.get();
    supertype.injectMembers(object);
  }

}
