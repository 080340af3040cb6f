/*
 * Dagger binding that builds and member-injects AccountFragment. attach must run first so that
 * both dependency bindings are resolved. get then creates a new fragment on every call, because
 * the singleton flag is false, and injectMembers fills it. It sets the AuthenticationController
 * field directly and delegates the remaining injection to the BaseFragment members binding.
 */
package com.pelmera.mapharmacie.account;

import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AccountFragment$$InjectAdapter extends Binding<AccountFragment> {
  private Binding<AuthenticationController> authenticationController;
  private Binding<BaseFragment> supertype;

  public AccountFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, the non-singleton flag and the requiring
    // class.
    super("com.pelmera.mapharmacie.account.AccountFragment", "members/com.pelmera.mapharmacie.account.AccountFragment", false, AccountFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    authenticationController = (Binding<AuthenticationController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.AuthenticationController", AccountFragment.class, getClass().getClassLoader());
    // Requested by its members key, so BaseFragment's own injected fields are filled through this
    // binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", AccountFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed only as members-injection dependencies, since the fragment is
    // created with a plain constructor.
    injectMembersBindings.add(authenticationController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AccountFragment get() {
    AccountFragment result = new AccountFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AccountFragment object) {
    object.authenticationController = authenticationController.get();
    // The subclass field is assigned first, then the inherited fields are injected through the
    // supertype binding.
    supertype.injectMembers(object);
  }

}
