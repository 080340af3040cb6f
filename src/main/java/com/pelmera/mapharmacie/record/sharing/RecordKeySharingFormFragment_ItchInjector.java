/*
 * Fills RecordKeySharingFormFragment's controller field from the Itch scope when
 * AndroidScope.get().inject is called on the fragment.
 */
package com.pelmera.mapharmacie.record.sharing;

import com.pelmera.core.association.ShareAssociationCodeFormController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RecordKeySharingFormFragment_ItchInjector extends ItchInjector<RecordKeySharingFormFragment> {
    public RecordKeySharingFormFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(RecordKeySharingFormFragment target) {
        // The lookup is by type with empty qualifier values, so the scope has to hold an
        // unqualified ShareAssociationCodeFormController.
        target.shareAssociationCodeFormController = scope.get(ItchType.of(ShareAssociationCodeFormController.class), ItchQualifierValues.empty());
    }
}
