/*
 * Injects an AddPatientRedeemKeyView. It sets the view's own controller field, then delegates to
 * the RedeemKeyView injector so the inherited fields are filled as well.
 */
package com.pelmera.mapharmacie.patient;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Itch Injector for
 * {@link com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView}
 */
@SuppressWarnings({"all", "unchecked"})
public final class AddPatientRedeemKeyView_ItchInjector extends ItchInjector<com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView> {
    public AddPatientRedeemKeyView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    public void inject(com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView instance) {
        // The view's own field is set first, using a class lookup with empty qualifiers.
        instance.createDependentFromCodeFormController = scope.get(ItchType.of(com.pelmera.core.association.CreateDependentFromCodeFormController.class), ItchQualifierValues.empty());
        // Inherited dependencies come from the parent class's injector, which is resolved from the
        // same scope.
        scope.getInjector(com.pelmera.mapharmacie.redeem.RedeemKeyView.class).inject(instance);
    }
}
