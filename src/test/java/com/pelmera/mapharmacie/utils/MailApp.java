package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.pelmera.mapharmacie.R;

import static org.robolectric.Shadows.shadowOf;

/** A mail app on the test device, so the app's e-mail intent to its contact address resolves. */
public final class MailApp {
    private MailApp() {
    }

    public static void install(Context context) {
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "Compose";
        // Only an intent equal to the one created for contact_us_email resolves to this app. An
        // intent to any other address finds no activity.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                EmailIntentUtils.createEmailIntent(context.getString(R.string.contact_us_email)), mailApp);
    }
}
