/*
 * Sets LoginFormFragment's four service fields by looking each type up in the Itch scope with no
 * qualifier. The fields are package-private, which lets this injector in the same package assign
 * them directly. Unlike the other login injectors it does not delegate to a base-class injector.
 */
package com.pelmera.mapharmacie.login;

import com.pelmera.core.login.LoginFormController;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class LoginFormFragment_ItchInjector extends ItchInjector<LoginFormFragment> {
    public LoginFormFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(LoginFormFragment target) {
        // An empty qualifier set asks the scope for the unqualified binding of each type.
        target.loginFormController = scope.get(ItchType.of(LoginFormController.class), ItchQualifierValues.empty());
        target.authenticationController = scope.get(ItchType.of(AuthenticationController.class), ItchQualifierValues.empty());
        target.authenticationService = scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty());
        target.userPreferenceService = scope.get(ItchType.of(UserPreferenceService.class), ItchQualifierValues.empty());
    }
}
