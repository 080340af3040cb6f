/*
 * Handles "settings" routes by opening the settings screen with BaseActivity's top-clear-stack
 * flags.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.settings.SettingsActivity;
import com.dralanor.scratch.old.route.Route;

public class SettingsRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        // The base patient switch runs first, so settings open after any change of active patient.
        super.navigateToRoute(context, route);

        Intent intent = SettingsActivity.intent(context);

        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        context.startActivity(intent);
    }

    @Override
    protected String getRouteDomain() {
        return "settings";
    }
}
