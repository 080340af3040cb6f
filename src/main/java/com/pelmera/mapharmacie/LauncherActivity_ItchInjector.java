/*
 * Itch injector that sets LauncherActivity's authentication service and app rating from the scope,
 * both looked up without a qualifier. It then runs the BaseActivity injector on the same instance,
 * so the inherited fields are filled too.
 */
package com.pelmera.mapharmacie;

import com.pelmera.core.rating.AppRating;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Fills LauncherActivity's own fields, then hands the instance to the BaseActivity injector.
 */
public final class LauncherActivity_ItchInjector extends ItchInjector<LauncherActivity> {
    public LauncherActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(LauncherActivity instance) {
        instance.authenticationService = scope.get(ItchType.of(AuthenticationService.class), ItchQualifierValues.empty());
        instance.appRating = scope.get(ItchType.of(AppRating.class), ItchQualifierValues.empty());
        // The parent injector is looked up from the scope on each call rather than held.
        scope.getInjector(BaseActivity.class).inject(instance);
    }
}
