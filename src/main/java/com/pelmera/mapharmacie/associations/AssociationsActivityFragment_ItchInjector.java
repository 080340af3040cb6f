/*
 * Sets the fragment's controller field to the AssociationsController that the Itch scope resolves
 * with an empty qualifier, overwriting any earlier value.
 */
package com.pelmera.mapharmacie.associations;

import com.pelmera.core.association.AssociationsController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AssociationsActivityFragment_ItchInjector extends ItchInjector<AssociationsActivityFragment> {
    public AssociationsActivityFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AssociationsActivityFragment instance) {
        instance.associationsController = scope.get(ItchType.of(AssociationsController.class), ItchQualifierValues.empty());
    }
}
