package com.pelmera.mapharmacie.routes;

import android.net.Uri;
import android.os.Bundle;

import com.pelmera.mapharmacie.internal.BaseActivity;

import javax.inject.Inject;

/**
 * Entry point of links from outside the app: the link's URI is handed to the RoutingService as a
 * route, whose scheme makes the handlers clear the task stack.
 */
public class DeepLinkActivity extends BaseActivity {

    @Inject RoutingService routingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        // A launch without data routes nothing, and the activity then closes at its first focus
        // gain.
        if (uri != null) {
            routingService.handleRoute(this, uri.toString());
        }
    }

    /**
     * Closes once it has the focus: at once when the route showed nothing on it, else when the user
     * closes the dialog that the route showed, which holds the focus till then, or the screen that the
     * route opened. A PIN lock may cover it meanwhile, so stopping does not close it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            finish();
        }
    }
}
