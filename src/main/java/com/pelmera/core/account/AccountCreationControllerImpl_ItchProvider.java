package com.pelmera.core.account;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

/**
 * Each lookup builds a new controller and resolves the sign-up URL again.
 */
public final class AccountCreationControllerImpl_ItchProvider extends ItchNewInstanceProvider<AccountCreationControllerImpl> {
    @Override
    public AccountCreationControllerImpl get() {
        // "{accountCreationUrl}" is the sign-up page, filled in by the scope's property resolver.
        return new AccountCreationControllerImpl(scope.getPropertyResolver().resolve("{accountCreationUrl}"));
    }
}
