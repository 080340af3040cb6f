/*
 * Handles "pharmacydetails" routes by opening the branch details screen for the route's
 * pharmacyId. When the route has a scheme, the branch list is started first with stack-clearing
 * flags. The details screen then opens on top of that fresh list.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.dralanor.scratch.old.route.Route;

public class PharmacyDetailsRouteHandler extends BaseRouteHandler {

    @Override
    public void navigateToRoute(Context context, Route route) {
        super.navigateToRoute(context, route);

        // Any context that is not a BaseActivity throws a ClassCastException, but only after the
        // base patient switch has already run.
        if (!(context instanceof BaseActivity))
            throw new ClassCastException("context must extend BaseActivity");

        BaseActivity activity = (BaseActivity)context;
        Intent intent = BranchDetailsActivity.intent(context, route.getParam("pharmacyId"));
        if (route.hasScheme()) {
            Intent branchListIntent = BranchListActivity.newIntent(context, BranchListActivity.DisplayMode.BRANCH_LIST);
            branchListIntent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
            context.startActivity(branchListIntent);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getRouteDomain() {
        return "pharmacydetails";
    }
}
