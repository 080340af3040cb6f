/*
 * When the fragment calls inject, looks up the HealthZoneController in the scope by type alone,
 * with empty qualifiers, and writes it into the fragment's package-private field.
 */
package com.pelmera.mapharmacie.healthzone;

import com.pelmera.core.healthzone.HealthZoneController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HealthZoneFragment_ItchInjector extends ItchInjector<HealthZoneFragment> {
    public HealthZoneFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(HealthZoneFragment target) {
        target.healthZoneController = scope.get(ItchType.of(HealthZoneController.class), ItchQualifierValues.empty());
    }
}
