/*
 * Robolectric tests that drive a signed-in user's settings screen through each of its options and
 * check both what the screens show and what ends up stored. Each test but the fingerprint one goes
 * through openSettings, follows the screen a button starts with openNext, and acts on it with the
 * shared type and click helpers. Results are read from the failure and success dialogs, from the
 * account values behind account() and patient(), and from the services held in CoreScope and
 * AndroidScope. The password and e-mail tests change shared account data and set it back at their
 * end.
 */
package com.pelmera.mapharmacie.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelmera.AndroidScope;
import com.pelmera.CoreScope;
import com.pelmera.core.util.Localizable;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormActivity;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings of a signed-in user: password, e-mail, PIN, language, fingerprint and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends ScreenJobsTest {

    /**
     * Signs in first so that the settings screen opens for a signed-in user, which every test here
     * starts from.
     */
    private static SettingsActivity openSettings() {
        signedIn();
        return open(SettingsActivity.class, SettingsActivity.intent(application()));
    }

    /**
     * Fills the form the way a user would: the current password is always the PASSWORD constant,
     * and the new one goes into both the new and the confirmation field, so a failure here never
     * comes from those two fields disagreeing; the toolbar button then submits.
     */
    private static void submitPasswords(ChangePasswordFormActivity form, String password) {
        type(form, R.id.current_password, PASSWORD);
        type(form, R.id.new_password, password);
        type(form, R.id.confirmation_password, password);
        click(form, R.id.toolbar_submit_btn);
    }

    @Test
    public void changePasswordRefusesAWeakOneAndTheCurrentOneThenChangesItOnTheServer() {
        click(openSettings(), R.id.settings_change_password);
        ChangePasswordFormActivity form = openNext(ChangePasswordFormActivity.class);

        submitPasswords(form, "Lumiere-2026B"); // long enough, but with a symbol
        // The refusal shows as a custom dialog under SubmittableFormFragment's failure tag, and
        // its text must hold the localized invalid-password message.
        String error = customDialogText(form, SubmittableFormFragment.SUBMIT_FAILURE_TAG);
        assertTrue(error, error.contains(Localizable.localize("change_password_form_invalid_password_error")));
        // Checking the account as well proves the refusal happened before anything was stored, not
        // only in the dialog.
        assertEquals(PASSWORD, account().getString("password", null));

        ((CustomDialogFragment) form.getSupportFragmentManager().findFragmentByTag(SubmittableFormFragment.SUBMIT_FAILURE_TAG)).dismiss();
        // With the first failure dialog dismissed, only the second one holds the failure tag;
        // reusing the current password as the new one must be refused as not different.
        submitPasswords(form, PASSWORD);
        error = customDialogText(form, SubmittableFormFragment.SUBMIT_FAILURE_TAG);
        assertTrue(error, error.contains(form.getString(R.string.change_password_form_new_password_must_be_different_error)));

        // A valid new password passes, and success shows under ChangePasswordFormFragment's own
        // success tag rather than the failure one.
        submitPasswords(form, "Pharma2025");
        String done = customDialogText(form, ChangePasswordFormFragment.SUBMIT_SUCCESS_DIALOG_TAG);
        assertTrue(done, done.contains(form.getString(R.string.change_password_form_confirmation_title)));
        assertEquals("Pharma2025", account().getString("password", null));
        // Sets the account back to PASSWORD, which the other tests type as the current password.
        account().set("password", PASSWORD);
    }

    @Test
    public void changeEmailChecksTheConfirmationThenChangesTheUsernameOnTheServer() {
        click(openSettings(), R.id.settings_change_email);
        LoginActivity login = openNext(LoginActivity.class);
        ViewGroup box = login.findViewById(R.id.login_box);

        // The two addresses differ, so the confirmation check must stop the change: an alert
        // appears, and after it is dismissed the username is still EMAIL.
        fill(box, "marie.b@example.com", "marie.c@example.com", PASSWORD);
        click(login, R.id.login_btn);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertEquals(EMAIL, account().getString("username", null));

        // With matching addresses the login screen finishes on its own; the wait is needed because
        // the change does not complete within the click, and only then does the username hold the
        // new address.
        fill(box, "marie.b@example.com", "marie.b@example.com", PASSWORD);
        click(login, R.id.login_btn);
        await(login::isFinishing);
        assertEquals("marie.b@example.com", account().getString("username", null));
        // Sets the username back to EMAIL, which the other tests compare against.
        account().set("username", EMAIL);
    }

    /**
     * Sets the last values.length EditTexts of the box in order, so fields are matched by position
     * from the end rather than by id; with three values and a box of five children, the values go
     * to children 2, 3 and 4. Any child in that range that is not an EditText fails with a
     * ClassCastException.
     */
    private static void fill(ViewGroup box, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((android.widget.EditText) box.getChildAt(box.getChildCount() - values.length + i)).setText(values[i]);
        }
    }

    @Test
    public void changePinTypesTheNewPinTwice() {
        click(openSettings(), R.id.settings_change_pin);
        LoginActivity login = openNext(LoginActivity.class);
        // The same PIN is typed and submitted twice, as the new PIN and again; only after the
        // second submit is the screen finishing and CredentialStorage holding it.
        for (int i = 0; i < 2; i++) {
            type(login, R.id.login_box_pin_hidden, "8642");
            click(login, R.id.login_btn);
        }
        assertTrue(login.isFinishing());
        assertEquals("8642", CoreScope.get().get(CredentialStorage.class).getPIN());
    }

    @Test
    public void logOutAsksThenGoesBackToOnboarding() {
        click(openSettings(), R.id.settings_disconnect);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // The log out starts from the positive button of the confirmation dialog.
        click(question.getButton(DialogInterface.BUTTON_POSITIVE));

        // Onboarding has started and the user is already logged out, before the guest state
        // awaited below.
        nextStarted(OnBoardingActivity.class);
        assertFalse(CoreScope.get().get(AuthenticationService.class).isLoggedIn());
        // The log out ends as a guest once the server closed the session of the device it attached.
        await(CoreScope.get().get(AuthenticationService.class)::isGuest);
        // The device's Firebase token must no longer appear anywhere in the string form of the
        // patient's Devices entry.
        assertFalse(patient().get("Devices").toString().contains(FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void changeLanguageTellsTheServerAndReopensTheScreensInTheNewLanguage() {
        SettingsActivity settings = openSettings();
        // The password button's label is read before the change so it can be compared with the one
        // after.
        String before = ((Button) settings.findViewById(R.id.settings_change_password)).getText().toString();
        click(settings, R.id.settings_change_language);
        SettingsLanguageActivity language = openNext(SettingsLanguageActivity.class);
        assertEquals(language.getString(R.string.label_language), language.getSupportActionBar().getTitle());

        // The second entry of the list is picked; the wait below expects it to store language
        // index 0 in the account.
        click(((ViewGroup) language.findViewById(R.id.settings_language_list)).getChildAt(1));
        click(language, R.id.settings_language_submit_btn);
        await(() -> account().getInt("language", -1) == 0);
        // A second wait, until some activity is queued to start, since the screens reopen only
        // after the account is updated.
        await(() -> org.robolectric.Shadows.shadowOf(application()).peekNextStartedActivity() != null);

        // The reopened settings screen and then Home must be the activities started, in this
        // order.
        SettingsActivity reopened = openNext(SettingsActivity.class);
        nextStarted(HomeActivity.class);
        String after = ((Button) reopened.findViewById(R.id.settings_change_password)).getText().toString();
        assertNotEquals(before, after);
        // The label both differs from before and equals change_password_form_title as the reopened
        // activity resolves it, which shows the new language reached its resources.
        assertEquals(reopened.getString(R.string.change_password_form_title), after);
    }

    @Test
    public void fingerprintShowsOnlyWithASensorThenItsUnlockIsTurnedOnAndOff() {
        SettingsActivity settings = openSettings();
        // With no fingerprint feature or sensor set up yet, the entry is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.settings_fingerprint_settings).getVisibility());
        // The feature, detected hardware and one enrolled fingerprint are all set on the device
        // before a new settings screen is opened, because the first one was created before any of
        // them existed.
        shadowOf(application().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(application().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        settings = open(SettingsActivity.class, SettingsActivity.intent(application()));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_fingerprint_settings).getVisibility());
        SCRATCHKeyValueStorage storage = AndroidScope.get().get(SCRATCHKeyValueStorage.class);
        // Two rounds on the same switch: the first click turns unlock on, the second turns it off.
        // The default given to getBoolean is the opposite of the expected value, so a missing key
        // fails the check instead of passing by chance.
        for (boolean on : new boolean[]{true, false}) {
            click(settings, R.id.settings_fingerprint_settings);
            SettingsFingerprintActivity fingerprint = openNext(SettingsFingerprintActivity.class);
            click(fingerprint, R.id.settings_fingerprint_enable_switch);
            click(fingerprint, R.id.settings_fingerprint_submit_btn);
            assertTrue(fingerprint.isFinishing());
            assertEquals(on, storage.getBoolean(SettingsFingerprintFragment.FINGERPRINT_UNLOCK_ENABLED_KEY, !on));
        }
    }
}
