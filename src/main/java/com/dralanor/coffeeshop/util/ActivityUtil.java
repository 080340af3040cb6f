package com.dralanor.coffeeshop.util;

import android.app.Activity;

public final class ActivityUtil {
    private ActivityUtil() {
    }

    /**
     * Android 8.0 refuses a fixed orientation for translucent activities and throws; the request
     * is then left out and the activity follows the device.
     */
    public static void setRequestedOrientationIfSafe(Activity activity, int requestedOrientation) {
        // Any IllegalStateException from this call is swallowed, and the requested orientation is
        // simply not applied.
        try {
            activity.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException ignored) {
            // Translucent activity on Android 8.0.
        }
    }
}
