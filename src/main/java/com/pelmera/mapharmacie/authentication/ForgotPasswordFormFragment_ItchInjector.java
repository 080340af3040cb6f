/*
 * Supplies ForgotPasswordFormFragment's forgotPasswordFormController by asking the given ItchScope
 * for the ForgotPasswordFormController type with an empty qualifier.
 */
package com.pelmera.mapharmacie.authentication;

import com.pelmera.core.login.ForgotPasswordFormController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ForgotPasswordFormFragment_ItchInjector extends ItchInjector<ForgotPasswordFormFragment> {
    public ForgotPasswordFormFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final ForgotPasswordFormFragment target) {
        // The empty qualifier selects the unqualified ForgotPasswordFormController binding in the
        // scope.
        target.forgotPasswordFormController = scope.get(ItchType.of(ForgotPasswordFormController.class), ItchQualifierValues.empty());
    }

}
