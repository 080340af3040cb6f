/*
 * Tests what the app checks when it comes back to the foreground. After two minutes in the
 * background, the settings screen gives way to the PIN lock, which refuses a wrong PIN and
 * finishes on the right one. A kill-switch rule from the server shows a dialog that can't be
 * cancelled; its button opens the rule's URL and finishes the screen.
 */
package com.pelmera.mapharmacie.internal.detectors;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.eclipsesource.json.JsonObject;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.pelmera.mapharmacie.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What happens each time the app comes back to the foreground: the PIN lock and the kill switch. */
@RunWith(RobolectricTestRunner.class)
public class DetectorsJobsTest extends ScreenJobsTest {

    @Test
    public void backFromTheBackgroundThePinUnlocksAndAWrongOneIsRefused() {
        signedIn();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.intent(application())).setup();
        // Stops the settings screen, moves the main looper clock two minutes ahead, then resumes
        // it, so the return comes after a background stay that the test expects to ask for the
        // PIN.
        settings.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        settings.start().resume();

        LoginActivity lock = openNext(LoginActivity.class);
        assertTrue(lock.isPinLockedFlow());
        type(lock, R.id.login_box_pin_hidden, "9999");
        idle();
        // A wrong PIN only shows a toast, and the lock stays open.
        assertEquals(lock.getString(R.string.login_error_nip_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());

        type(lock, R.id.login_box_pin_hidden, PIN);
        await(lock::isFinishing);
    }

    @Test
    public void killSwitchDialogShowsWhenTheServerSaysKill() {
        JsonObject rule = server.store().data().get("killSwitch").asArray().get(0).asObject();
        // Raising upToVersion to "99" is what makes the test expect this rule to apply to the
        // running app.
        rule.set("upToVersion", "99");

        AccountActivity account = open(AccountActivity.class, AccountActivity.newIntent(application(), false));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(rule.getString("message", null), shadowOf(dialog).getMessage().toString());
        // The dialog can't be dismissed without taking its action.
        assertFalse(shadowOf(dialog).isCancelable());

        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent opens the Url of the rule's first action.
        assertEquals(rule.get("actions").asArray().get(0).asObject().getString("Url", null), store.getDataString());
        assertTrue(account.isFinishing());
    }
}
