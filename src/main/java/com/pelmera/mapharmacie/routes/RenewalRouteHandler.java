/*
 * Handles "renewal" routes by starting the renewal activity for the route's prescriptionNumber and
 * pharmacyId. It does so only when renewalHelper.canRenewInPharmacy returns true for that context
 * and pharmacyId; otherwise nothing opens. A route with a scheme also clears the stack and records
 * a renewal started from a notification.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.dralanor.scratch.old.route.Route;

public class RenewalRouteHandler extends BaseRouteHandler {

    private final RenewalHelper renewalHelper;

    /**
     * The helper is supplied by the caller; RoutingService passes its own.
     */
    public RenewalRouteHandler(RenewalHelper renewalHelper) {
        this.renewalHelper = renewalHelper;
    }

    @Override
    public void navigateToRoute(Context context, Route route) {
        super.navigateToRoute(context, route);

        String prescriptionNumber = route.getParam("prescriptionNumber");
        String pharmacyId = route.getParam("pharmacyId");

        // This check comes after the base patient switch, so the active patient can change even
        // when no screen opens.
        if (renewalHelper.canRenewInPharmacy(context, pharmacyId)) {
            Intent intent = new RenewalActivity.IntentBuilder(context)
                    .pharmacyId(pharmacyId)
                    .prescriptionNumber(prescriptionNumber)
                    .menuRoot(route.hasScheme())
                    .build();

            if (route.hasScheme()) {
                intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
                // Analytics is recorded only for scheme routes, and before the activity starts.
                Analytics.get().recordRenewalStarted(Analytics.RenewalOrigin.NOTIFICATION);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected String getRouteDomain() {
        return "renewal";
    }
}
