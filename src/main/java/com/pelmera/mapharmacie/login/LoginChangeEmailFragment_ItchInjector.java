/*
 * Fills a LoginChangeEmailFragment's dependencies by handing it to the injector the scope holds
 * for BaseLoginFragment, so it gets exactly the fields that base type declares.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.mapharmacie.login.internal.BaseLoginFragment;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class LoginChangeEmailFragment_ItchInjector extends ItchInjector<LoginChangeEmailFragment> {
  public LoginChangeEmailFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LoginChangeEmailFragment object) {
    scope.getInjector(BaseLoginFragment.class).inject(object);
  }
}
