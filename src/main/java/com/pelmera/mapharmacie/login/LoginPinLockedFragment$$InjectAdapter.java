/*
 * Dagger binding for LoginPinLockedFragment. attach resolves a LogoutService binding and the
 * BaseLoginPinFragment members binding, and getDependencies reports both. get and injectMembers
 * set logoutService, then let the supertype binding fill the inherited members. attach must run
 * before get or injectMembers, because both bindings start out null.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.mapharmacie.internal.service.LogoutService;
import com.pelmera.mapharmacie.login.internal.BaseLoginPinFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LoginPinLockedFragment$$InjectAdapter extends Binding<LoginPinLockedFragment>
{
  private Binding<LogoutService> logoutService;
  private Binding<BaseLoginPinFragment> supertype;

  public LoginPinLockedFragment$$InjectAdapter()
  {
    // The provide key and the members key name the same class, and false marks the binding as not
    // a singleton.
    super("com.pelmera.mapharmacie.login.LoginPinLockedFragment",
      "members/com.pelmera.mapharmacie.login.LoginPinLockedFragment", false,
      LoginPinLockedFragment.class);
  }

  @Override
  public void attach (Linker linker)
  {
    logoutService =
        (Binding<LogoutService>) linker.requestBinding(
          "com.pelmera.mapharmacie.internal.service.LogoutService", LoginPinLockedFragment.class,
          getClass().getClassLoader());
    // Requested by its members key, so it injects the fields that BaseLoginPinFragment declares
    // rather than creating an instance.
    supertype =
        (Binding<BaseLoginPinFragment>) linker.requestBinding(
          "members/com.pelmera.mapharmacie.login.internal.BaseLoginPinFragment",
          LoginPinLockedFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies (Set<Binding<?>> injectableBindings,
      Set<Binding<?>> dependencyBindings)
  {
    dependencyBindings.add(logoutService);
    dependencyBindings.add(supertype);
  }

  @Override
  public LoginPinLockedFragment get ()
  {
    // get builds the fragment with its no-arg constructor, then injects it exactly as
    // injectMembers does.
    LoginPinLockedFragment result = new LoginPinLockedFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers (LoginPinLockedFragment object)
  {
    object.logoutService = logoutService.get();
    supertype.injectMembers(object);
  }
}
