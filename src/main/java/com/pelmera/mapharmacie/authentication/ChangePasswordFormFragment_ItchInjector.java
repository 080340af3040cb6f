/*
 * Assigns the ChangePasswordFormController field of a ChangePasswordFormFragment from the
 * ItchScope given at construction. It looks the controller up by type with empty qualifier values,
 * while ChangePasswordFormFragment$$InjectAdapter fills the @Inject fields.
 */
package com.pelmera.mapharmacie.authentication;

import com.pelmera.core.login.ChangePasswordFormController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ChangePasswordFormFragment_ItchInjector extends ItchInjector<ChangePasswordFormFragment> {
  public ChangePasswordFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ChangePasswordFormFragment target) {
    target.changePasswordFormController = scope.get(ItchType.of(ChangePasswordFormController.class), ItchQualifierValues.empty());
  }
}
