/*
 * Handles "login" routes. A logged-out user is sent to the account screen with the route's
 * username parameter attached as an extra. A logged-in user is sent to the home screen.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.dralanor.scratch.old.route.Route;

import javax.inject.Inject;

public class LoginRouteHandler extends BaseRouteHandler {

    @Inject
    AuthenticationService authenticationService;

    /**
     * Requests injection so that authenticationService is set before navigateToRoute reads it.
     */
    public LoginRouteHandler() {
        MaPharmacieApplication.inject(this);
    }

    @Override
    public void navigateToRoute(Context context, Route route) {
        super.navigateToRoute(context, route);

        Intent intent;

        if (!authenticationService.isLoggedIn()) {
            String username = route.getParam("username");
            intent = AccountActivity.newIntent(context, false);
            // The username is passed along exactly as the route gives it, with no check.
            intent.putExtra("com_pelmera_mapharmacie_account_username_extra", username);
            // This branch uses the plain new-task and clear-top flags, not BaseActivity's flag set
            // as the home branch does.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = HomeActivity.newIntent(context);
            intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        }

        context.startActivity(intent);
    }

    @Override
    protected String getRouteDomain() {
        return "login";
    }
}
