/*
 * Sets AccountCreationFragment's accountCreationController by looking up AccountCreationController
 * in the given ItchScope by class with empty qualifiers. It must run before onCreate reads the
 * controller's URL.
 */
package com.pelmera.mapharmacie.account.creation;

import com.pelmera.core.account.AccountCreationController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AccountCreationFragment_ItchInjector extends ItchInjector<AccountCreationFragment> {

    public AccountCreationFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AccountCreationFragment instance) {
        instance.accountCreationController = scope.get(ItchType.of(AccountCreationController.class), ItchQualifierValues.empty());
    }
}
