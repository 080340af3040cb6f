/*
 * Fills the three observable fields of a RedeemKeyView from an injection scope, asking for each
 * type by its class with an empty qualifier set. Whether two views receive the same observable
 * instance depends on how the scope serves these types.
 */
package com.pelmera.mapharmacie.redeem;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RedeemKeyView_ItchInjector extends ItchInjector<RedeemKeyView> {
    public RedeemKeyView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    public void inject(RedeemKeyView target) {
        target.redeemKeySuccessObservable = this.scope.get(ItchType.of(RedeemKeySuccessObservable.class), ItchQualifierValues.empty());
        target.redeemKeyResultObservable = this.scope.get(ItchType.of(RedeemKeyResultObservable.class), ItchQualifierValues.empty());
        target.redeemKeyObservable = this.scope.get(ItchType.of(RedeemKeyObservable.class), ItchQualifierValues.empty());
    }
}
