/*
 * Handles "prescriptionlist" routes by opening the prescriptions list with BaseActivity's
 * top-clear-stack flags.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;
import com.dralanor.scratch.old.route.Route;

public class PrescriptionListRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        // The base patient switch runs before the intent is built, so the list opens after any
        // change of active patient.
        super.navigateToRoute(context, route);

        Intent intent = PrescriptionsActivity.intent(context);

        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        context.startActivity(intent);
    }

    @Override
    protected String getRouteDomain() {
        return "prescriptionlist";
    }
}
