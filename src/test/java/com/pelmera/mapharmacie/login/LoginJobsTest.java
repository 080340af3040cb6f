/*
 * Signs in through the account screen's login form and follows what comes next: PIN creation, a
 * forced password change, errors from the server and from the form, and the forgotten-password
 * request. The tests read and change the server's account and patient data to set up cases and
 * check results. Activities started by the app are picked up with openNext or nextStarted. Where a
 * result must go back to an earlier screen, it is handed over by the shadow.
 */
package com.pelmera.mapharmacie.login;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelmera.CoreScope;
import com.pelmera.core.util.Localizable;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormActivity;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormActivity;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormFragment;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in with the e-mail and password (a temporary one changed first), the PIN creation and
 * the forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ScreenJobsTest {

    /**
     * Reaches the login form through the account screen's login action, which starts the form.
     */
    private static LoginFormActivity openLoginForm() {
        AccountActivity account = open(AccountActivity.class, AccountActivity.newIntent(application(), false));
        click(account, R.id.account_login_action);
        return openNext(LoginFormActivity.class);
    }

    /**
     * Fills the shared EMAIL and the given password, then submits from the toolbar.
     */
    private static void submit(LoginFormActivity form, String password) {
        type(form, R.id.username_field, EMAIL);
        type(form, R.id.password_field, password);
        click(form, R.id.toolbar_submit_btn);
    }

    /**
     * Returns the text of the failure dialog shown under the form's submit-failure tag.
     */
    private static String submitAndReadError(LoginFormActivity form, String password) {
        submit(form, password);
        return customDialogText(form, SubmittableFormFragment.SUBMIT_FAILURE_TAG);
    }

    @Test
    public void signInWithTheRightPasswordLeadsToPinCreation() {
        LoginFormActivity form = openLoginForm();
        submit(form, PASSWORD);

        // Sign-in is asynchronous, so the test waits until a next activity is queued.
        await(() -> shadowOf(application()).peekNextStartedActivity() != null);
        LoginActivity pin = openNext(LoginActivity.class);
        // PIN creation shows LoginPinFragment as the content.
        assertTrue(pin.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginPinFragment);
        // Sign-in must have registered this device's push token with the patient on the server.
        assertTrue(patient().get("Devices").toString().contains(FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void aTemporaryPasswordIsChangedFirstThenTheNewOneSignsIn() {
        // The server flags the account as needing a password change, so sign-in goes to the change
        // form first.
        account().set("mustChangePassword", true);
        LoginFormActivity form = openLoginForm();
        submit(form, PASSWORD);
        await(() -> shadowOf(application()).peekNextStartedActivity() != null);

        // Taken as an intent and opened by hand, so that its result can later be given back to the
        // login form.
        Intent changeIntent = nextStarted(ChangePasswordFormActivity.class);
        ChangePasswordFormActivity change = open(ChangePasswordFormActivity.class, changeIntent);
        type(change, R.id.current_password, PASSWORD);
        type(change, R.id.new_password, "Pharma2025");
        type(change, R.id.confirmation_password, "Pharma2025");
        click(change, R.id.toolbar_submit_btn);
        customDialogText(change, ChangePasswordFormFragment.SUBMIT_SUCCESS_DIALOG_TAG);
        // The server account now holds the new password.
        assertEquals("Pharma2025", account().getString("password", null));

        // The cancel button of the success dialog closes the change screen.
        click(((CustomDialogFragment) change.getSupportFragmentManager().findFragmentByTag(ChangePasswordFormFragment.SUBMIT_SUCCESS_DIALOG_TAG))
                .getDialog().findViewById(R.id.custom_dialog_cancel_button));
        assertTrue(change.isFinishing());
        // Robolectric does not deliver the result by itself, so the change screen's result code is
        // handed to the form, which then goes on to PIN creation.
        shadowOf(form).receiveResult(changeIntent, shadowOf(change).getResultCode(), null);
        idle();
        assertTrue(openNext(LoginActivity.class).getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginPinFragment);
        // Puts the original password back on the server account.
        account().set("password", PASSWORD);
    }

    @Test
    public void signInWithAWrongPasswordShowsTheServersErrorAndAnEmptyFieldIsRefused() {
        LoginFormActivity form = openLoginForm();
        String error = submitAndReadError(form, "Wrong2024");
        // The dialog shows the server's authentication error text, looked up through Localizable.
        assertTrue(error, error.contains(Localizable.localize("http_authentication_error")));

        // A fresh form for the empty-password attempt.
        form = openLoginForm();
        error = submitAndReadError(form, "");
        assertTrue(error, error.contains(form.getString(R.string.login_form_password_empty_field_error)));
        // Neither attempt started another screen.
        assertNull(shadowOf(application()).peekNextStartedActivity());
    }

    @Test
    public void thePinIsTypedTwiceThenHomeOpens() {
        signedIn();
        LoginActivity login = open(LoginActivity.class, LoginActivity.intent(application(), LoginActivity.Flow.CREATE_PIN));
        // The second entry, 4329, doesn't match the first, so a dialog shows and the stored PIN
        // stays unchanged.
        typePin(login, "4321");
        typePin(login, "4329");
        assertTrue(texts(shownDialog().getWindow().getDecorView()).length() > 0);
        shownDialog().dismiss();
        assertEquals(PIN, CoreScope.get().get(CredentialStorage.class).getPIN());

        // After the mismatch, one more entry of 4321 is enough to store it and open home.
        typePin(login, "4321");
        assertEquals("4321", CoreScope.get().get(CredentialStorage.class).getPIN());
        nextStarted(HomeActivity.class);
    }

    /** Types the PIN in the current PIN step and submits it. */
    static void typePin(LoginActivity login, String pin) {
        type(login, R.id.login_box_pin_hidden, pin);
        click(login, R.id.login_btn);
    }

    @Test
    public void forgottenPasswordAsksTheServerForAResetMail() {
        click(openLoginForm(), R.id.forgot_password_field);
        ForgotPasswordFormActivity forgot = openNext(ForgotPasswordFormActivity.class);

        // An address with no top-level domain is refused by the form with its invalid-e-mail
        // error.
        type(forgot, R.id.email_field, "marie@example");
        click(forgot, R.id.toolbar_submit_btn);
        String error = customDialogText(forgot, SubmittableFormFragment.SUBMIT_FAILURE_TAG);
        assertTrue(error, error.contains(forgot.getString(R.string.forgot_password_form_email_invalid_field_error)));

        type(forgot, R.id.email_field, EMAIL);
        click(forgot, R.id.toolbar_submit_btn);
        String confirmation = customDialogText(forgot, ForgotPasswordFormFragment.SUBMIT_SUCCESS_DIALOG_TAG);
        assertTrue(confirmation, confirmation.contains(forgot.getString(R.string.forgot_password_confirmation_title)));
        // The server marks a reset as requested, and the form stays open behind its confirmation.
        assertTrue(account().getBoolean("passwordResetRequested", false));
        assertFalse(forgot.isFinishing());
    }
}
