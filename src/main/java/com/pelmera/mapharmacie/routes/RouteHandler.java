/*
 * Handlers decide with canHandleRoute whether a route is theirs, and navigateToRoute then acts on
 * it using the given context.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;

import com.dralanor.scratch.old.route.Route;

public interface RouteHandler {
    boolean canHandleRoute(Route route);
    void navigateToRoute(Context context, Route route);
}
