/*
 * Handles "alert" routes by showing a dialog whose message is the route's message parameter.
 */
package com.pelmera.mapharmacie.routes;

import android.app.AlertDialog;
import android.content.Context;

import com.pelmera.mapharmacie.R;
import com.dralanor.scratch.old.route.Route;

public class AlertRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        super.navigateToRoute(context, route);

        // The OK button has no listener, so pressing it only dismisses the dialog; the patient
        // switch above has already run.
        new AlertDialog.Builder(context)
                .setMessage(route.getParam("message"))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    protected String getRouteDomain() {
        return "alert";
    }
}
