/*
 * Sets a HomeTransferCardView's authenticationService field to the AuthenticationService that the
 * Itch scope resolves with an empty qualifier.
 */
package com.pelmera.mapharmacie.home.views;

import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HomeTransferCardView_ItchInjector extends ItchInjector<HomeTransferCardView> {
    public HomeTransferCardView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(HomeTransferCardView instance) {
        instance.authenticationService = scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty());
    }
}
