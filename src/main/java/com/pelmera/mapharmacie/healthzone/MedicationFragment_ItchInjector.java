/*
 * When the fragment calls inject, looks up the HealthZoneController in the scope by type alone,
 * with empty qualifiers, and assigns it to the fragment's package-private field.
 */
package com.pelmera.mapharmacie.healthzone;

import com.pelmera.core.healthzone.HealthZoneController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MedicationFragment_ItchInjector extends ItchInjector<MedicationFragment> {
    public MedicationFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MedicationFragment target) {
        target.healthZoneController = scope.get(ItchType.of(HealthZoneController.class), ItchQualifierValues.empty());
    }
}
