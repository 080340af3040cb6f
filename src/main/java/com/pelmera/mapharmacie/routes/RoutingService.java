/*
 * Dispatches a route string or a parsed Route to the first registered handler that accepts it. The
 * constructor creates the nine handlers once and gives the renewal handler the service's
 * RenewalHelper. handleRoute tries them in registration order and stops after the first match. A
 * route that no handler claims is ignored.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;

import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.dralanor.scratch.old.route.Route;

import java.util.ArrayList;
import java.util.List;

public class RoutingService {

    private final RenewalHelper renewalHelper;
    private List<RouteHandler> routeHandlers = new ArrayList<>();

    public RoutingService(RenewalHelper renewalHelper) {
        this.renewalHelper = renewalHelper;
        registerRouteHandlers();
    }

    /**
     * Order matters only if two handlers could claim one route; the nine domains are distinct and
     * matched exactly, so each first segment reaches at most one handler.
     */
    private void registerRouteHandlers() {
        routeHandlers.add(new AlertListRouteHandler());
        routeHandlers.add(new AlertRouteHandler());
        routeHandlers.add(new PharmacyDetailsRouteHandler());
        routeHandlers.add(new PrescriptionListRouteHandler());
        routeHandlers.add(new ProfileRouteHandler());
        routeHandlers.add(new RenewalRouteHandler(renewalHelper));
        routeHandlers.add(new PrescriptionDetailsRouteHandler());
        routeHandlers.add(new SettingsRouteHandler());
        routeHandlers.add(new LoginRouteHandler());
    }

    public void handleRoute(Context context, String route) {
        handleRoute(context, new Route(route));
    }

    public void handleRoute(Context context, Route route) {
        for (RouteHandler routeHandler : routeHandlers) {
            if (routeHandler.canHandleRoute(route)) {
                routeHandler.navigateToRoute(context, route);
                // Stops at the first match, so a route is never handled twice.
                break;
            }
        }
    }
}
