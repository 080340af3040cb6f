/*
 * Handles "prescriptiondetails" routes by opening the renewal activity in prescription-detail mode
 * for the route's prescriptionNumber and pharmacyId.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.dralanor.scratch.old.route.Route;

public class PrescriptionDetailsRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        super.navigateToRoute(context, route);

        String prescriptionNumber = route.getParam("prescriptionNumber");
        String pharmacyId = route.getParam("pharmacyId");

        // menuRoot follows route.hasScheme(), the same test that picks the flags below.
        Intent intent = new RenewalActivity.IntentBuilder(context)
                .isPrescriptionDetail(true)
                .pharmacyId(pharmacyId)
                .prescriptionNumber(prescriptionNumber)
                .menuRoot(route.hasScheme())
                .build();

        // Only a route with a scheme clears the stack before starting; otherwise the screen is
        // pushed onto the current one.
        if (route.hasScheme()) {
            intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected String getRouteDomain() {
        return "prescriptiondetails";
    }
}
