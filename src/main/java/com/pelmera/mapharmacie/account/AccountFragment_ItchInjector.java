/*
 * Sets AccountFragment's accountCreationController by looking up AccountCreationController in the
 * given ItchScope by class with empty qualifiers. That is the only field it assigns.
 */
package com.pelmera.mapharmacie.account;

import com.pelmera.core.account.AccountCreationController;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AccountFragment_ItchInjector extends ItchInjector<AccountFragment> {

    public AccountFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AccountFragment instance) {
        instance.accountCreationController = scope.get(ItchType.of(AccountCreationController.class), ItchQualifierValues.empty());
    }
}
