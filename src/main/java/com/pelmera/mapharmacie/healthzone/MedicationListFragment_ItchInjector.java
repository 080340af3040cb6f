/*
 * Injects the fragment's HealthZoneController from the given ItchScope, using an empty qualifier.
 */
package com.pelmera.mapharmacie.healthzone;

import com.pelmera.core.healthzone.HealthZoneController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MedicationListFragment_ItchInjector extends ItchInjector<MedicationListFragment> {
    public MedicationListFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MedicationListFragment target) {
        ItchScope scope = this.scope;
        // Looks up the scope's instance for the HealthZoneController type.
        target.healthZoneController = scope.get(ItchType.of(HealthZoneController.class), ItchQualifierValues.empty());
    }
}
