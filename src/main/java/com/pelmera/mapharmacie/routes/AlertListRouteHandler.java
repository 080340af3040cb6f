/*
 * Handles routes whose first segment is "alertlist" by opening the notification list with
 * BaseActivity's top-clear-stack flags.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.notifications.list.NotificationListActivity;
import com.dralanor.scratch.old.route.Route;

public class AlertListRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        // Runs the base patient switch before the intent is built, so the list opens only after
        // any change of active patient.
        super.navigateToRoute(context, route);

        Intent intent = NotificationListActivity.intent(context);
        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        context.startActivity(intent);
    }

    @Override
    protected String getRouteDomain() {
        return "alertlist";
    }
}
