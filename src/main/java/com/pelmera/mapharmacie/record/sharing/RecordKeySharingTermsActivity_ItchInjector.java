/*
 * Fills the associationsController field of RecordKeySharingTermsActivity with what the injection
 * scope holds for that type under an empty qualifier, writing the package-private field directly.
 */
package com.pelmera.mapharmacie.record.sharing;

import com.pelmera.core.association.AssociationsController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RecordKeySharingTermsActivity_ItchInjector extends ItchInjector<RecordKeySharingTermsActivity> {
    public RecordKeySharingTermsActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(RecordKeySharingTermsActivity target) {
        target.associationsController = scope.get(ItchType.of(AssociationsController.class), ItchQualifierValues.empty());
    }
}
