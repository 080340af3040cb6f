package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketIntentUtils {

    /**
     * An intent that opens this app's page in the store app.
     */
    public static Intent createMarketIntent(Context context) {
        // If no store app is installed, nothing answers "market:", and starting this intent throws
        // ActivityNotFoundException.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
