/*
 * Handles "profile" routes by opening the profile screen with BaseActivity's top-clear-stack
 * flags.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.profile.ProfileActivity;
import com.dralanor.scratch.old.route.Route;

public class ProfileRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        // The base patient switch runs first, so the profile opens after any change of active
        // patient.
        super.navigateToRoute(context, route);

        Intent intent = ProfileActivity.intent(context);

        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        context.startActivity(intent);
    }

    @Override
    protected String getRouteDomain() {
        return "profile";
    }
}
