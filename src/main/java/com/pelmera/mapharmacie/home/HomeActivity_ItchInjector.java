package com.pelmera.mapharmacie.home;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * HomeActivity has no field of its own; the instance goes to the BaseActivity injector.
 */
public final class HomeActivity_ItchInjector extends ItchInjector<HomeActivity> {
    public HomeActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(HomeActivity instance) {
        scope.getInjector(BaseActivity.class).inject(instance);
    }
}
