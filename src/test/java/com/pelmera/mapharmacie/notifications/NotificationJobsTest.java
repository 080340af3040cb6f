/*
 * Drives the reminder screens through their widgets, then reads what the server stored through
 * patient() to check each save. Every test first restores the seeded data and signs in. Forms are
 * reached the way a user reaches them: the list for dose reminders, a prescription's detail for
 * its reminders, and the settings screen for the profile-wide settings. choose, chooseTime and tap
 * work a form row and the dialog it opens. submit waits until the form finishes or a new dialog
 * appears, and fails with that dialog's text if the form did not finish.
 */
package com.pelmera.mapharmacie.notifications;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.form.views.FormMonthlyDateRange;
import com.pelmera.mapharmacie.notifications.config.NotificationConfigActivity;
import com.pelmera.mapharmacie.notifications.list.NotificationListActivity;
import com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionActivity;
import com.pelmera.mapharmacie.notifications.settings.NotificationSettingsActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.pelmera.mapharmacie.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reminders, signed in: the dose reminders of the notifications section, a prescription's renewal
 * and term reminders from its detail, and the profile-wide notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest extends ScreenJobsTest {
    /** Seeded by the stand-in server for P1. */
    private static final String SEEDED_REMINDER = "Vitamine D";
    /**
     * Must match a "Number" in the pharmacy's prescriptions, or reminderSettings throws; it is
     * also passed to the detail screen's intent.
     */
    private static final String PRESCRIPTION_NUMBER = "1000001";
    /**
     * Used both as the pharmacy id in the detail intent and as the key of the patient's
     * Prescriptions object.
     */
    private static final String PHARMACY = "B100";

    /** Each job starts from the seeded file, whatever the others changed. */
    @Before
    public void signIn() {
        restoreSeed();
        signedIn();
    }

    @Test
    public void doseRemindersAreListed() {
        ListView list = openList().findViewById(R.id.notification_list);
        // The header, then one row per reminder.
        assertEquals(1 + reminders().size(), list.getAdapter().getCount());
        // texts(list) doubles as the failure message, so a failing run shows what the list held.
        assertTrue(texts(list), texts(list).contains(SEEDED_REMINDER));
    }

    @Test
    public void aDailyReminderIsAdded() {
        NotificationConfigActivity form = openAddForm();
        type(form, R.id.notification_config_message, "Oméga-3");
        choose(form, R.id.notification_config_frequency, 0);
        tap(form.findViewById(R.id.notification_config_daily_add_time));
        // The tap above adds the first time row; without it the container has no child 0 to pick.
        chooseTime(((ViewGroup) form.findViewById(R.id.notification_config_daily_times)).getChildAt(0), 20, 30);
        submit(form, R.id.notification_config_submit_btn);

        // The -1 defaults make an absent field fail the comparison instead of reading as 0.
        JsonObject time = reminder("Oméga-3").get("ScheduleDaily").asObject().get("Times").asArray().get(0).asObject();
        assertEquals(20, time.getInt("Hour", -1));
        assertEquals(30, time.getInt("Minute", -1));
    }

    @Test
    public void aWeeklyReminderIsAdded() {
        NotificationConfigActivity form = openAddForm();
        type(form, R.id.notification_config_message, "Méthotrexate");
        // Position 1 is the one whose weekly rows are used below.
        choose(form, R.id.notification_config_frequency, 1);
        tap(form.findViewById(R.id.notification_config_weekly_add_time));
        tap(((ViewGroup) form.findViewById(R.id.notification_config_weekly_times)).getChildAt(0));
        // A weekly time row opens an AlertDialog with a day spinner and a time picker, not the
        // TimePickerDialog that chooseTime expects.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialog.findViewById(R.id.weekday_time_day_spinner)).setSelection(Calendar.MONDAY - 1);
        ((TimePicker) dialog.findViewById(R.id.weekday_time_picker)).setHour(9);
        ((TimePicker) dialog.findViewById(R.id.weekday_time_picker)).setMinute(15);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        submit(form, R.id.notification_config_submit_btn);

        JsonObject dayTime = reminder("Méthotrexate").get("ScheduleWeekly").asObject().get("DayTimes").asArray().get(0).asObject();
        assertEquals(9, dayTime.get("Time").asObject().getInt("Hour", -1));
        // The days of the week go out as a bit set, Sunday first.
        assertEquals(1 << 1, dayTime.getInt("DayOfWeek", -1));
    }

    @Test
    public void aMonthlyReminderIsAdded() {
        NotificationConfigActivity form = openAddForm();
        type(form, R.id.notification_config_message, "Vitamine B12");
        choose(form, R.id.notification_config_frequency, 2);
        choose(form, R.id.notification_config_monthly_type, 0);
        ((FormMonthlyDateRange) form.findViewById(R.id.notification_config_monthly_dates)).setDateRange(1, 3);
        // Position 2 is expected to come back as Periodicity 3 below, the position plus one.
        choose(form, R.id.notification_config_monthly_frequency, 2);
        chooseTime(form.findViewById(R.id.notification_config_monthly_time), 8, 0);
        submit(form, R.id.notification_config_submit_btn);

        JsonObject schedule = reminder("Vitamine B12").get("ScheduleMonthly").asObject();
        assertEquals(3, schedule.getInt("Periodicity", -1));
        // EndDay is the upper bound given to setDateRange(1, 3).
        assertEquals(3, schedule.get("DaysRuleSet").asObject().getInt("EndDay", -1));
    }

    @Test
    public void aReminderIsEdited() {
        // Taken before the edit so the assertion below proves the same record was changed rather
        // than a new one added.
        long id = reminder(SEEDED_REMINDER).getLong("Id", -1);
        NotificationConfigActivity form = openEditForm();
        type(form, R.id.notification_config_message, "Vitamine D3");
        submit(form, R.id.notification_config_submit_btn);

        // The defaults differ (-1 and -2), so two missing Ids can never compare equal.
        assertEquals(id, reminder("Vitamine D3").getLong("Id", -2));
        assertNull(reminder(SEEDED_REMINDER));
    }

    @Test
    public void aReminderIsDeleted() {
        int count = reminders().size();
        NotificationConfigActivity form = openEditForm();
        click(form, R.id.notification_config_delete_btn);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The deletion completes asynchronously; the form finishes only after it, so counting
        // before then could see the old list.
        waitUntil(form::isFinishing);

        assertEquals(count - 1, reminders().size());
        assertNull(reminder(SEEDED_REMINDER));
    }

    @Test
    public void aReminderWithNoMessageIsRefused() {
        int count = reminders().size();
        NotificationConfigActivity form = openAddForm();
        choose(form, R.id.notification_config_frequency, 0);
        // A plain click, not submit, since submit would assert that the form finishes, and a
        // refused form must stay open.
        click(form, R.id.notification_config_submit_btn);

        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(form.getString(R.string.notification_message_error)));
        assertFalse(form.isFinishing());
        assertEquals(count, reminders().size());
    }

    @Test
    public void aPrescriptionRenewalReminderIsSet() {
        NotificationPrescriptionActivity form = openPrescriptionReminder(R.id.prescription_detail_notification_renewal);
        // A click toggles the box, so Enabled is true afterwards only if the seeded setting starts
        // disabled.
        click(form.findViewById(R.id.notification_prescription_alert_enabled).findViewById(R.id.form_checkbox));
        fill(form.findViewById(R.id.notification_prescription_days_before_renewal), "10");
        submit(form, R.id.notification_prescription_submit_btn);

        JsonObject setting = reminderSettings().get("CurrentRenewalReminderSetting").asObject();
        assertTrue(setting.getBoolean("Enabled", false));
        assertEquals(10, setting.getInt("DaysBeforeRenewalDate", -1));
    }

    @Test
    public void aPrescriptionTermReminderIsSet() {
        NotificationPrescriptionActivity form = openPrescriptionReminder(R.id.prescription_detail_notification_term);
        click(form.findViewById(R.id.notification_prescription_alert_enabled).findViewById(R.id.form_checkbox));
        fill(form.findViewById(R.id.notification_prescription_days_before_term), "3");
        fill(form.findViewById(R.id.notification_prescription_term_renewal_left), "2");
        submit(form, R.id.notification_prescription_submit_btn);

        JsonObject setting = reminderSettings().get("CurrentDueReminderSetting").asObject();
        assertTrue(setting.getBoolean("Enabled", false));
        assertEquals(3, setting.getInt("DaysBeforeDueDate", -1));
        assertEquals(2, setting.getInt("RemainingRenewals", -1));
    }

    @Test
    public void theNotificationSettingsAreReadAndSaved() {
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.intent(RuntimeEnvironment.getApplication()));
        click(settings, R.id.settings_edit_notifications_btn);
        NotificationSettingsActivity form = openNext(NotificationSettingsActivity.class);
        View renewalDays = form.findViewById(R.id.notification_settings_renewal_days_before);
        // Waits until the row shows the stored RenewalRemainingDays, so the edits below are made
        // on a loaded form.
        waitUntil(() -> !texts(renewalDays).isEmpty() && texts(renewalDays).contains(String.valueOf(setting().getInt("RenewalRemainingDays", -1))));

        // Toggles push for dose alerts; the bit is expected set afterwards, so the seeded value
        // must have it clear.
        click(form.findViewById(R.id.notification_settings_dose_alerts).findViewById(R.id.form_notif_push));
        fill(renewalDays, "12");
        submit(form, R.id.notification_settings_submit_btn);

        assertEquals(12, setting().getInt("RenewalRemainingDays", -1));
        // Push is the third medium of the bit set.
        assertTrue((setting().getInt("CommModesDosageReminder", 0) & 1 << 2) != 0);
    }

    private static NotificationListActivity openList() {
        NotificationListActivity list = open(NotificationListActivity.class, NotificationListActivity.intent(RuntimeEnvironment.getApplication()));
        ListView listView = list.findViewById(R.id.notification_list);
        // A count above 1 means at least one reminder row besides the header, so this returns only
        // once the list has loaded some reminder.
        waitUntil(() -> listView.getAdapter().getCount() > 1);
        return list;
    }

    private static NotificationConfigActivity openAddForm() {
        NotificationListActivity list = openList();
        // The header's right-hand drawable is the add button.
        click(list, R.id.section_header_drawable_right);
        return openNext(NotificationConfigActivity.class);
    }

    /** The edit button of the seeded reminder's row. */
    private static NotificationConfigActivity openEditForm() {
        ListView listView = openList().findViewById(R.id.notification_list);
        // Starts at 1 to skip the header, and walks laid-out children, so only rows on screen are
        // searched; every row whose text contains the message gets its edit button clicked.
        for (int i = 1; i < listView.getChildCount(); i++) {
            if (texts(listView.getChildAt(i)).contains(SEEDED_REMINDER)) {
                click(listView.getChildAt(i).findViewById(R.id.dose_alert_edit));
            }
        }
        return openNext(NotificationConfigActivity.class);
    }

    /** From the prescription's detail, as its route opens it, to one of its reminders. */
    private static NotificationPrescriptionActivity openPrescriptionReminder(int button) {
        RenewalActivity detail = open(RenewalActivity.class, new RenewalActivity.IntentBuilder(RuntimeEnvironment.getApplication())
                .isPrescriptionDetail(true).pharmacyId(PHARMACY).prescriptionNumber(PRESCRIPTION_NUMBER).build());
        // The button may be absent or hidden until the detail has loaded.
        waitUntil(() -> detail.findViewById(button) != null && detail.findViewById(button).isShown());
        click(detail, button);
        return openNext(NotificationPrescriptionActivity.class);
    }

    /** The form's own tap on a row's value. */
    private static void tap(View form) {
        // The argument is a form row, not the activity; the click goes to the value view inside
        // it, which opens the row's dialog.
        click(form.findViewById(R.id.form_row_value));
    }

    /** Picks an item of a form spinner in its dialog. */
    private static void choose(NotificationConfigActivity form, int spinner, int item) {
        tap(form.findViewById(spinner));
        // Clicks the item at that position in the latest alert dialog, then idle lets the
        // selection's posted work run before the next step.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static void chooseTime(View formTime, int hour, int minute) {
        tap(formTime);
        // The row must open a TimePickerDialog; any other dialog makes this cast throw.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void submit(android.app.Activity form, int button) {
        click(form, button);
        // Captured before waiting, so a fresh error dialog is seen as a different instance from
        // whatever was shown before.
        Dialog error = ShadowDialog.getLatestDialog();
        waitUntil(() -> form.isFinishing() || error != ShadowDialog.getLatestDialog());
        // The message carries the newest dialog's text, or is empty when no dialog was ever shown.
        assertTrue("not saved: " + (ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())), form.isFinishing());
    }

    private static JsonArray reminders() {
        // Read anew on each call, so counts before and after an action reflect the stored state at
        // that moment.
        return patient().get("DosageReminders").asArray();
    }

    private static JsonObject reminder(String message) {
        for (JsonValue reminder : reminders()) {
            // A reminder with no Message yields null and is skipped; calling equals on the
            // argument keeps that from throwing.
            if (message.equals(reminder.asObject().getString("Message", null))) {
                return reminder.asObject();
            }
        }
        // Null when no reminder has the message, which the edit and delete tests assert.
        return null;
    }

    private static JsonObject setting() {
        return patient().get("ReminderSetting").asObject();
    }

    /** The reminder settings of the prescription, in the pharmacy's file. */
    private static JsonObject reminderSettings() {
        // Prescriptions is an object keyed by pharmacy id, each holding an array of that
        // pharmacy's prescriptions.
        for (JsonValue prescription : patient().get("Prescriptions").asObject().get(PHARMACY).asArray()) {
            if (PRESCRIPTION_NUMBER.equals(prescription.asObject().getString("Number", null))) {
                return prescription.asObject().get("ReminderSettings").asObject();
            }
        }
        // Fails with the number instead of a NullPointerException when the prescription is
        // missing.
        throw new AssertionError("no prescription " + PRESCRIPTION_NUMBER);
    }
}
