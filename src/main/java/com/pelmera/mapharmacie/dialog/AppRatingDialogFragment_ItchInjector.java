/*
 * Fills the fragment's appRating field by looking up an AppRating in the given scope with an empty
 * qualifier set; it runs when AppRatingDialogFragment.onCreate calls inject.
 */
package com.pelmera.mapharmacie.dialog;

import com.pelmera.core.rating.AppRating;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AppRatingDialogFragment_ItchInjector extends ItchInjector<AppRatingDialogFragment> {
    public AppRatingDialogFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AppRatingDialogFragment instance) {
        instance.appRating = scope.get(ItchType.of(AppRating.class), ItchQualifierValues.empty());
    }
}
