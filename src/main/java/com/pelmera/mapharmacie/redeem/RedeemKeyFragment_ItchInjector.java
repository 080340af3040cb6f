/*
 * Fills the five injected fields of RedeemKeyFragment from the injection scope, each looked up by
 * its type under an empty qualifier, writing the package-private fields directly.
 */
package com.pelmera.mapharmacie.redeem;

import com.pelmera.core.association.AssociateCodeFormController;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RedeemKeyFragment_ItchInjector extends ItchInjector<RedeemKeyFragment> {
    public RedeemKeyFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    /**
     * The three observables are the singletons shared with RedeemKeyView.
     */
    @Override
    public void inject(RedeemKeyFragment target) {
        target.redeemKeyObservable = scope.get(ItchType.of(RedeemKeyObservable.class), ItchQualifierValues.empty());
        target.redeemKeyResultObservable = scope.get(ItchType.of(RedeemKeyResultObservable.class), ItchQualifierValues.empty());
        target.redeemKeySuccessObservable = scope.get(ItchType.of(RedeemKeySuccessObservable.class), ItchQualifierValues.empty());
        // Both controllers are injected even though each submission uses only one; submit picks
        // between them by the key type.
        target.associateCodeFormController = scope.get(ItchType.of(AssociateCodeFormController.class), ItchQualifierValues.empty());
        target.createDependentFromCodeFormController = scope.get(ItchType.of(CreateDependentFromCodeFormController.class), ItchQualifierValues.empty());
    }
}
