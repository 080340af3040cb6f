/*
 * Looks up AppRating in the scope by type alone and assigns it to the field that
 * setupAppRatingDialog subscribes to.
 */
package com.pelmera.mapharmacie.home;

import com.pelmera.core.rating.AppRating;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Fills the fields BaseHomeFragment declares; the concrete home fragments' injectors call it.
 */
public final class BaseHomeFragment_ItchInjector extends ItchInjector<BaseHomeFragment> {
    public BaseHomeFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(BaseHomeFragment instance) {
        // Empty qualifiers, so the unqualified AppRating binding in the scope is used.
        instance.appRating = scope.get(ItchType.of(AppRating.class), ItchQualifierValues.empty());
    }
}
