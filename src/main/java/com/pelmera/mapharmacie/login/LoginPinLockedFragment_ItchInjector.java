/*
 * Fills LoginPinLockedFragment's credentialStorage and scratchKeyValueStorage from the scope, by
 * type with empty qualifiers. It then runs the BaseLoginFragment injector on the same object for
 * the inherited members. scratchKeyValueStorage must be set before onResume, which reads it in
 * setAuthStrategy.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.login.internal.BaseLoginFragment;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class LoginPinLockedFragment_ItchInjector extends ItchInjector<LoginPinLockedFragment> {
  public LoginPinLockedFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LoginPinLockedFragment object) {
    object.credentialStorage = scope.get(
        ItchType.of(CredentialStorage.class),
        ItchQualifierValues.empty());
    object.scratchKeyValueStorage = scope.get(
        ItchType.of(SCRATCHKeyValueStorage.class),
        ItchQualifierValues.empty());
    scope.getInjector(BaseLoginFragment.class).inject(object);
  }
}
