/*
 * Builds a new AuthenticationControllerImpl on each get call, resolving its AuthenticationService
 * from the injection scope by type with empty qualifier values.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AuthenticationControllerImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationControllerImpl> {
    @Override
    public AuthenticationControllerImpl get() {
        return new AuthenticationControllerImpl(scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty()));
    }
}
