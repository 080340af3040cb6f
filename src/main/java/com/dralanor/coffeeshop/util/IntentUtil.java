package com.dralanor.coffeeshop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtil {
    public static final IntentUtil INSTANCE = new IntentUtil();

    private IntentUtil() {
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public void sendPhoneIntent(Context context, String phoneNumber) {
        // ACTION_DIAL needs no call permission. A null number becomes the text "null".
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
