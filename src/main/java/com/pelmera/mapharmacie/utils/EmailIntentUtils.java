package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailIntentUtils {

    /**
     * An intent that opens a new email to the given address; only email apps answer "mailto:".
     */
    public static Intent createEmailIntent(String address) {
        return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
    }

    /**
     * True when an installed app can handle the email intent.
     */
    public static boolean canSendMail(Intent emailIntent, Context context) {
        // resolveActivity gives null when no installed app answers, and starting the intent then
        // throws ActivityNotFoundException.
        return emailIntent.resolveActivity(context.getPackageManager()) != null;
    }
}
