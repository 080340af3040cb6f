/*
 * Fills the patientContactController field of ConfigureDelegatedBirthDateFormActivity with the
 * PatientContactController that the injection scope holds for that type under an empty qualifier.
 */
package com.pelmera.mapharmacie.redeem;

import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ConfigureDelegatedBirthDateFormActivity_ItchInjector extends ItchInjector<ConfigureDelegatedBirthDateFormActivity> {
    public ConfigureDelegatedBirthDateFormActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ConfigureDelegatedBirthDateFormActivity target) {
        // Assigns the field directly, so the field has to stay visible to this package.
        target.patientContactController = scope.get(ItchType.of(PatientContactController.class), ItchQualifierValues.empty());
    }
}
