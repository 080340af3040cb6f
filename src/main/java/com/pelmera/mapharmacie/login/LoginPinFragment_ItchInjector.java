/*
 * Injects a LoginPinFragment by passing it to the scope's BaseLoginFragment injector;
 * LoginPinFragment has no injected fields of its own.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.mapharmacie.login.internal.BaseLoginFragment;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class LoginPinFragment_ItchInjector extends ItchInjector<LoginPinFragment> {
  public LoginPinFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LoginPinFragment object) {
    scope.getInjector(BaseLoginFragment.class).inject(object);
  }
}
