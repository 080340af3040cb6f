/*
 * Fills the fragment's injectable field from an Itch scope. The fragment calls this through
 * AndroidScope in its onCreate.
 */
package com.pelmera.mapharmacie.patient;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Itch Injector for
 * {@link com.pelmera.mapharmacie.patient.AddPatientActivityFragment}
 */
@SuppressWarnings({"all", "unchecked"})
public final class AddPatientActivityFragment_ItchInjector extends ItchInjector<com.pelmera.mapharmacie.patient.AddPatientActivityFragment> {
    public AddPatientActivityFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    public void inject(com.pelmera.mapharmacie.patient.AddPatientActivityFragment instance) {
        // The controller is looked up by its class with empty qualifiers and is written straight
        // into the package-visible field.
        instance.createDependentFormController = scope.get(ItchType.of(com.pelmera.core.association.CreateDependentFormController.class), ItchQualifierValues.empty());
    }
}
