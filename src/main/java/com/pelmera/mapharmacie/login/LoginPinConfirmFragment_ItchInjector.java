/*
 * Injects a LoginPinConfirmFragment by handing it to the scope's BaseLoginFragment injector, since
 * the class declares no injected fields of its own.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.mapharmacie.login.internal.BaseLoginFragment;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class LoginPinConfirmFragment_ItchInjector extends ItchInjector<LoginPinConfirmFragment> {
  public LoginPinConfirmFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LoginPinConfirmFragment object) {
    scope.getInjector(BaseLoginFragment.class).inject(object);
  }
}
