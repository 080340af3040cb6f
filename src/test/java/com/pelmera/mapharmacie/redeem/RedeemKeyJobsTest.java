/*
 * Robolectric tests for redeeming a pharmacy key with a code and a birth date, and for the
 * birth-date screens a refused key leads to. Each test signs in, opens its screen with open or
 * openNext, drives it through type and click, and checks the stored patient JSON with
 * storedPatient(id). redeem() types both fields and submits. fixActiveDependentsBirthDate() chains
 * a refused key, the confirm of its failure dialog, the dependent's birth-date form and its
 * submit.
 */
package com.pelmera.mapharmacie.redeem;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.eclipsesource.json.JsonObject;
import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormActivity;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormFragment;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.record.RecordKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Redeeming a key with a code and a birth date, and the birth-date screens a mismatch leads to: the
 * account holder's own and a dependent's.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemKeyJobsTest extends ScreenJobsTest {
    /**
     * Tests signed in with this address read their own file as storedPatient("P2").
     */
    private static final String NEW_USER = "nouveau@example.com";

    private static ApplicationContext applicationContext() {
        // The shared ApplicationContext gives the authenticated patient and lets a test switch the
        // active patient to a dependent.
        return CoreScope.get().get(ApplicationContext.class);
    }

    /**
     * The code is typed before the date, then the action is clicked. An empty code is passed on as
     * it is for the refusal test.
     */
    private static void redeem(RedeemKeyActivity screen, String code, String birthDate) {
        type(screen, R.id.redeem_code, code);
        type(screen, R.id.redeem_date, birthDate);
        click(screen, R.id.redeem_action);
    }

    @Test
    public void aKeyWithMyBirthDateJoinsThePharmacyToMyFile() {
        signedIn(NEW_USER);
        RecordKeyActivity record = open(RecordKeyActivity.class, RecordKeyActivity.newIntent(application()));
        click(record, R.id.record_have_key_action);
        RedeemKeyActivity screen = openNext(RedeemKeyActivity.class);

        // This code is accepted with 1975/09/30. The same code with 1975/10/30, one month off, is
        // refused in the next test.
        redeem(screen, "123-45-678", "1975/09/30");
        // Redemption finishes later, so the test waits until some activity has been started before
        // requiring HomeActivity.
        waitUntil(() -> shadowOf(application()).peekNextStartedActivity() != null);
        nextStarted(HomeActivity.class);

        // The file of the code, at its pharmacy, is now linked to my profile.
        JsonObject association = storedPatient("P2").get("Associations").asArray().get(0).asObject();
        assertEquals("B100", association.getString("PharmacyId", ""));
        assertEquals("F1", association.getString("PatientId", ""));
    }

    @Test
    public void anEmptyCodeIsRefusedAndAWrongBirthDateLeadsToTheBirthDateScreen() {
        signedIn(NEW_USER);
        RedeemKeyActivity screen = open(RedeemKeyActivity.class, RedeemKeyActivity.newIntent(application()));

        redeem(screen, "", "1975/09/30");
        String error = customDialogText(screen, RedeemKeyView.REDEEM_FAILURE_TAG);
        assertTrue(error, error.contains(screen.getString(R.string.associate_code_form_code_empty_field_error)));
        ((CustomDialogFragment) screen.getSupportFragmentManager().findFragmentByTag(RedeemKeyView.REDEEM_FAILURE_TAG)).dismiss();
        idle();

        redeem(screen, "123-45-678", "1975/10/30");
        // The refusal's action: correct the birth date.
        confirm(screen, RedeemKeyView.REDEEM_FAILURE_TAG);
        // The birth-date screen must be opened with the flag that asks the user to configure the
        // birth date.
        assertTrue(nextStarted(ConfigureBirthDateFormActivity.class).getBooleanExtra(ConfigureBirthDateFormActivity.SHOW_MUST_CONFIGURE_BIRTH_DATE, false));
    }

    @Test
    public void myBirthDateIsFixedOnTheBirthDateScreenWhichOffersNoFutureDate() {
        signedIn(NEW_USER);
        ConfigureBirthDateFormActivity form = open(ConfigureBirthDateFormActivity.class, ConfigureBirthDateFormActivity.newIntent(application(), true));

        click(form, R.id.birth_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A maximum date no later than now keeps the picker from offering any future day.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        picker.getDatePicker().updateDate(1975, Calendar.OCTOBER, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        click(form, R.id.toolbar_submit_btn);
        // The success dialog is looked up by its tag before the stored date is read.
        customDialogText(form, ConfigureBirthDateFormFragment.SUBMIT_SUCCESS_DIALOG_TAG);
        // Only the first ten characters, the yyyy-MM-dd part, are compared, whatever follows in
        // the stored value.
        assertEquals("1975-10-30", storedPatient("P2").getString("DateOfBirth", "").substring(0, 10));
    }

    @Test
    public void aPickedBirthDateStaysShownWhenTheScreenIsRecreated() {
        signedIn(NEW_USER);
        // A controller is built directly, instead of through open, so the test can call recreate
        // on it.
        ActivityController<ConfigureBirthDateFormActivity> form = Robolectric.buildActivity(ConfigureBirthDateFormActivity.class, ConfigureBirthDateFormActivity.newIntent(application(), true)).setup();
        idle();

        click(form.get(), R.id.birth_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(1975, Calendar.OCTOBER, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Recreation destroys and rebuilds the activity, so the picked date must survive through
        // saved state.
        form.recreate();
        idle();

        TextView value = form.get().findViewById(R.id.birth_date).findViewById(R.id.field_value);
        assertTrue(value.getText().toString(), value.getText().toString().contains("1975"));
    }

    @Test
    public void aDependentsBirthDateIsFixedAfterAKeyRefusedForIt() {
        signedIn();
        AuthenticatedPatient me = applicationContext().getAuthenticatedPatientObservable().getLastResult();
        String dependentId = me.getDependentPatients().get(0).getId();
        // The first dependent becomes the active patient, while patient() still reads the account
        // holder, whose contact book is kept for comparison.
        applicationContext().setActivePatient(me.getDependentPatients().get(0));
        String contactBook = patient().get("ContactBook").toString();

        fixActiveDependentsBirthDate(2001);
        assertEquals("2001-01-01", storedPatient(dependentId).getString("DateOfBirth", "").substring(0, 10));
        // The dependent's phone is not written onto the account holder's contact book.
        assertEquals(contactBook, patient().get("ContactBook").toString());

        // A dependent with no phone on file, as the app creates them, is not asked for one.
        storedPatient(dependentId).remove("ContactBook");
        // The same refused key is used a second time with no ContactBook on the dependent, so the
        // save must go through without a phone.
        fixActiveDependentsBirthDate(2002);
        assertEquals("2002-01-01", storedPatient(dependentId).getString("DateOfBirth", "").substring(0, 10));
    }

    /** A key refused for its birth date opens the dependent's birth date screen, where January 1st is saved. */
    private static void fixActiveDependentsBirthDate(int year) {
        RedeemKeyActivity screen = open(RedeemKeyActivity.class, RedeemKeyActivity.newIntent(application()));
        // This code with 2001/01/01 is refused, which leads to the dependent's birth-date screen.
        redeem(screen, "555-66-677", "2001/01/01");
        confirm(screen, RedeemKeyView.REDEEM_FAILURE_TAG);
        ConfigureDelegatedBirthDateFormActivity form = openNext(ConfigureDelegatedBirthDateFormActivity.class);
        FormDate birthDate = form.findViewById(R.id.form_contact_birth_date);
        // A non-null date means the form has loaded the dependent's current birth date, so the
        // date set below is not overwritten by the load.
        waitUntil(() -> birthDate.getDate() != null);

        Calendar date = Calendar.getInstance();
        // clear() zeroes the time fields, so the date is midnight on January 1 of the given year
        // rather than today's time of day.
        date.clear();
        date.set(year, Calendar.JANUARY, 1);
        birthDate.setDate(date.getTime());
        click(form, R.id.configure_delegated_birth_date_contact_submit_btn);
        // Waiting for the form to finish lets the save complete before the caller reads the stored
        // date.
        waitUntil(form::isFinishing);
    }
}
