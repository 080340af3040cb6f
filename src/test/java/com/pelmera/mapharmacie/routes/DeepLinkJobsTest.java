package com.pelmera.mapharmacie.routes;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Links of the app's scheme from outside the app: the package manager hands them to
 * DeepLinkActivity, which opens the route's screen or shows the route's dialog until it is closed,
 * also when the PIN lock comes first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the list lays out every row
public class DeepLinkJobsTest extends ScreenJobsTest {

    /** Sends the link as another app would, to the activity the package manager picks. */
    private static ActivityController<DeepLinkActivity> follow(String link) {
        // The intent is built as a browser would send it: ACTION_VIEW with CATEGORY_BROWSABLE. The
        // manifest's filter must accept both for the link to resolve.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = application().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(DeepLinkActivity.class.getName(), target.name);
        // An activity that is not exported cannot be started by another app, even when the link
        // resolves to it.
        assertTrue(target.exported);
        // The intent is made explicit so that the activity the package manager picked is the one
        // built.
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, intent.setClassName(target.packageName, target.name)).setup();
        idle();
        return controller;
    }

    @Test
    public void aLinkOpensItsScreenOrShowsItsMessageUntilClosed() {
        signedIn();
        // The link comes after the app has been away long enough for the PIN lock, which covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        ActivityController<DeepLinkActivity> alert = follow("mapharmacie://alert?message=Bonjour");
        Dialog dialog = shownDialog();
        // Stopping and restarting stand for the PIN lock screen coming over the activity and going
        // away once unlocked.
        alert.pause().stop();
        unlock();
        alert.restart().resume();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Bonjour"));
        // While its dialog is open, the activity must stay alive.
        assertFalse(alert.get().isFinishing());
        // button1 is the dialog's positive button.
        click(dialog.findViewById(android.R.id.button1));
        assertFalse(dialog.isShowing());
        // The window manager hands the focus back to the activity once its dialog is closed.
        alert.windowFocusChanged(true);
        assertTrue(alert.get().isFinishing());

        follow("mapharmacie://prescriptionlist");
        PrescriptionsActivity prescriptions = openNext(PrescriptionsActivity.class);
        await(() -> texts(prescriptions.findViewById(R.id.lv_prescriptions)).contains("Atorvastatine"));
    }
}
