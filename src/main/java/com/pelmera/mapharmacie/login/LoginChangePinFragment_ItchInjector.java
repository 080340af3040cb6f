/*
 * Fills a LoginChangePinFragment's dependencies by passing it to the scope's BaseLoginFragment
 * injector, so only the fields that base type declares get set.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.mapharmacie.login.internal.BaseLoginFragment;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class LoginChangePinFragment_ItchInjector extends ItchInjector<LoginChangePinFragment> {
  public LoginChangePinFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LoginChangePinFragment object) {
    scope.getInjector(BaseLoginFragment.class).inject(object);
  }
}
