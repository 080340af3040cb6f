/*
 * Assigns the ConfigureBirthDateFormController field of a ConfigureBirthDateFormFragment from the
 * ItchScope given at construction. It looks the controller up by type with empty qualifier values.
 */
package com.pelmera.mapharmacie.authentication;

import com.pelmera.core.birthdate.ConfigureBirthDateFormController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ConfigureBirthDateFormFragment_ItchInjector extends ItchInjector<ConfigureBirthDateFormFragment> {
  public ConfigureBirthDateFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ConfigureBirthDateFormFragment target) {
    target.configureBirthDateFormController = scope.get(ItchType.of(ConfigureBirthDateFormController.class), ItchQualifierValues.empty());
  }
}
