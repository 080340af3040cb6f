/*
 * Walks the prescription screens of the signed-in patient and checks both what they show and what
 * the server stored, read through patient(). Asynchronous loads are waited out with await and
 * awaitView before each step. A renewal is driven step by step: pharmacy, prescription, contact,
 * delivery method, address, summary and send. prescriptions, pickTheParc and
 * newPrescriptionAtThePhotoStep open the flows the way the menu or home's cards do.
 */
package com.pelmera.mapharmacie.prescriptions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.application_menu.AppMenuActivity;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.home.adapter.HomeAdapter;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.views.DeliveryMethodView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prescriptions of the signed-in patient, per pharmacy: the list and its filters, removing a
 * pharmacy, a prescription's detail, a renewal through every step and a new prescription by photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the list lays out every row
public class PrescriptionJobsTest extends ScreenJobsTest {

    @Test
    public void listShowsThePrescriptionsPerPharmacyFiltersThemAndRemovesAPharmacy() {
        signedIn();
        RecyclerView list = prescriptions();
        PrescriptionsActivity screen = (PrescriptionsActivity) list.getContext();
        // Captured once as the failure message, so a failure shows the full list.
        String all = texts(list);
        assertTrue(all, all.contains("Pharmacie du Parc") && all.contains("Amoxicilline") && all.contains("Ibuprofène")
                && all.contains("Pharmacie du Fleuve"));

        screen.getSupportActionBar().setSelectedNavigationItem(1); // the active ones
        // Lets the filter's posted work run before the list text is read.
        idle();
        assertTrue(texts(list), texts(list).contains("Atorvastatine") && !texts(list).contains("Amoxicilline"));
        screen.getSupportActionBar().setSelectedNavigationItem(2); // the others
        idle();
        assertTrue(texts(list), texts(list).contains("Amoxicilline") && !texts(list).contains("Atorvastatine"));

        // The Pharmacie du Fleuve is only in the patient's cache: removing it drops it there.
        click(row(list, "Pharmacie du Fleuve").findViewById(R.id.pharmacy_summary_removal_button));
        // This dialog button confirms the removal.
        click(shownDialog().findViewById(R.id.custom_dialog_other_button));
        // Also requires the Parc to remain, so only the chosen pharmacy went away.
        await(() -> !texts(list).contains("Pharmacie du Fleuve") && texts(list).contains("Pharmacie du Parc"));
        // B200 must be gone from the patient's cached pharmacy ids once the Fleuve row is removed.
        assertFalse(patient().get("PharmacyCache").asArray().values().contains(JsonValue.valueOf("B200")));

        // The Pharmacie du Parc holds the patient's file: its association is deleted, and home, from
        // the menu's own page, loads the feed again.
        click(row(list, "Pharmacie du Parc").findViewById(R.id.pharmacy_summary_removal_button));
        click(shownDialog().findViewById(R.id.custom_dialog_other_button));
        await(() -> !texts(list).contains("Pharmacie du Parc"));
        // Empty only if the Parc's association was the patient's sole one.
        assertTrue(patient().get("Associations").asArray().isEmpty());
        AppMenuActivity menu = open(AppMenuActivity.class, AppMenuActivity.intent(screen, false, MenuSection.PRESCRIPTIONS, PrescriptionsActivity.class));
        click(menu, R.id.menu_title_home);
        HomeActivity home = openNext(HomeActivity.class);
        HomeAdapter feed = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.home_card_recycler_view)).getAdapter();
        await(() -> feed.getData() != null); // the cards of GetMessages' answer
        // No fragment with this tag means the feed load did not fail.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("home_fetch_failure"));
    }

    @Test
    public void aPrescriptionsDetailShowsItsHistory() {
        signedIn();
        RecyclerView list = prescriptions();
        click(row(list, "Atorvastatine"));
        RenewalActivity renewal = openNext(RenewalActivity.class);
        // The history container only exists once the detail has loaded.
        await(() -> renewal.findViewById(R.id.prescription_detail_history_container) != null);

        assertTrue(texts(renewal.findViewById(R.id.prescription_detail_name)).contains("Atorvastatine"));
        assertTrue(texts(renewal.findViewById(R.id.prescription_detail_rx)).contains("1000001"));
        ViewGroup history = renewal.findViewById(R.id.prescription_detail_history_container);
        assertTrue(texts(history), history.getChildCount() > 2); // its header, then a row per service
        // The history text must contain "30" somewhere.
        assertTrue(texts(history), texts(history).contains("30"));
    }

    @Test
    public void aRenewalGoesThroughEveryStepAndTheServerRecordsTheOrder() {
        // signedIn() here also supplies the intent home is opened with.
        HomeActivity home = open(HomeActivity.class, signedIn());
        click(home, R.id.card_link_renewal);
        RenewalActivity renewal = openNext(RenewalActivity.class);

        pickTheParc(renewal);

        // Prescriptions: none chosen yet, so it can't go on.
        View next = awaitView(renewal, R.id.footer_renewal_prescription_next_btn);
        // Next is disabled while no prescription is selected.
        assertFalse(next.isEnabled());
        click(row(renewal.findViewById(R.id.renewal_prescription_prescription_list), "Atorvastatine"));
        click(next);

        // Contact: filled from the server; without any phone it says so and stays.
        await(() -> renewal.findViewById(R.id.renewal_contact_info_next_btn) != null && renewal.findViewById(R.id.renewal_contact_info_next_btn).isEnabled());
        FormEditText homePhone = renewal.findViewById(R.id.form_contact_phone_home), cell = renewal.findViewById(R.id.form_contact_phone_cell);
        // Kept so the field can be restored after the empty-phone check.
        String phone = homePhone.getValue();
        // Both numbers are cleared so the contact has no phone at all.
        homePhone.setValue("");
        cell.setValue("");
        click(renewal, R.id.renewal_contact_info_next_btn);
        assertTrue(texts(shownDialog().getWindow().getDecorView()), texts(shownDialog().getWindow().getDecorView()).contains(renewal.getString(R.string.form_contact_phone_empty)));
        shownDialog().dismiss();
        // Restoring the home number alone is enough for the step to go on.
        homePhone.setValue(phone);
        click(renewal, R.id.renewal_contact_info_next_btn);

        // Delivery method: the server's time frames; delivery, at its second time frame.
        DeliveryMethodView delivery = awaitView(renewal, R.id.renewal_delivery_method_delivery);
        // The value fills in once the server's time frames are loaded; choosing before then would
        // find no list.
        await(() -> !texts(delivery.findViewById(R.id.delivery_method_timeframe_value)).trim().isEmpty());
        click(delivery);
        // Position 1 is the second time frame; idle lets the selection update the row before it is
        // read.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        idle();
        // Kept to compare with the time frame the server saved.
        String chosen = texts(delivery.findViewById(R.id.delivery_method_timeframe_value)).trim();
        click(renewal, R.id.renewal_delivery_method_next_btn);

        // Address: the preferred one of the address book.
        await(() -> renewal.findViewById(R.id.renewal_delivery_address_next_btn) != null && renewal.findViewById(R.id.renewal_delivery_address_next_btn).isEnabled());
        click(renewal, R.id.renewal_delivery_address_next_btn);

        // Summary, then send.
        View send = awaitView(renewal, R.id.renewal_summary_send_btn);
        assertTrue(texts(renewal.findViewById(R.id.renewal_summary_delivery_address)).contains("rue des Érables"));
        assertTrue(texts(renewal.findViewById(R.id.renewal_summary_date)), !texts(renewal.findViewById(R.id.renewal_summary_date)).trim().isEmpty());
        click(send);
        // The reference number is shown once the server has accepted the order.
        await(() -> renewal.findViewById(R.id.renewal_summary_ref_number).isShown());

        JsonArray renewals = patient().get("Renewals").asArray();
        // The last renewal is the one just sent.
        JsonObject order = renewals.get(renewals.size() - 1).asObject().get("Renewal").asObject();
        assertEquals(texts(renewal.findViewById(R.id.renewal_summary_ref_number)).trim(),
                String.valueOf(renewals.get(renewals.size() - 1).asObject().get("TransactionId")));
        assertEquals("B100", order.getString("PharmacyId", null));
        assertEquals("1000001", order.get("Prescriptions").asArray().get(0).asObject().getString("No", null));
        assertEquals(1, order.getInt("ShippingKind", -1)); // delivery
        assertTrue(order.get("ShippingAddress").toString(), order.get("ShippingAddress").toString().contains("rue des Érables"));
        // The time frame chosen, e.g. "14 déc. 2026, 15:00 – 17:00" for 2026-12-14T15:00:00.
        assertTrue(chosen + " " + order, chosen.contains(order.getString("ServicePeriodFrom", "").substring(11, 16)));
    }

    @Test
    public void aRenewalKeepsItsStepWhenTheScreenTurns() {
        restoreSeed(); // the list's job may have removed the Pharmacie du Parc
        HomeActivity home = open(HomeActivity.class, signedIn());
        click(home, R.id.card_link_renewal);
        // Built from the intent home started, through a controller so that recreate() can be
        // called; setup() runs the activity up to resumed.
        ActivityController<RenewalActivity> screen = Robolectric.buildActivity(RenewalActivity.class, nextStarted(RenewalActivity.class)).setup();
        // Recreated once already at the branch step, before anything is chosen.
        screen.recreate();
        pickTheParc(screen.get());
        click(row(awaitView(screen.get(), R.id.renewal_prescription_prescription_list), "Atorvastatine"));
        click(screen.get(), R.id.footer_renewal_prescription_next_btn);
        awaitView(screen.get(), R.id.renewal_contact_info_next_btn);

        // Turned again, the screen fetches the prescriptions anew and stays on the contact step.
        screen.recreate();
        // A non-null value shows the recreated screen has fetched the prescriptions again.
        await(() -> screen.get().getPatientClinics() != null);
        assertTrue(screen.get().findViewById(R.id.renewal_contact_info_next_btn).isShown());
    }

    @Test
    public void aNewPrescriptionIsSentByPhoto() throws Exception {
        // The picture step opens the gallery or camera chooser; a photo is picked there.
        RenewalActivity renewal = newPrescriptionAtThePhotoStep();
        assertEquals(renewal.getString(R.string.renewal_new_title), String.valueOf(renewal.getSupportActionBar().getTitle()));
        // Takes the chooser intent that the picture step started for a result; the helper only
        // peeked at it, so it is still queued.
        Intent chooser = shadowOf(renewal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        View submit = renewal.findViewById(R.id.renewal_add_photo_submit_btn);
        assertFalse(submit.isEnabled());
        File photo = new File(application().getCacheDir(), "prescription.png");
        // Writes a 40 by 60 PNG to a file; PNG is lossless, so the quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the chooser as if a photo was picked, with a file Uri.
        shadowOf(renewal).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Submit is enabled only once the photo has been taken in.
        await(submit::isEnabled);
        click(submit);

        // Contact, then pickup (the only method for a new prescription), then the summary.
        await(() -> renewal.findViewById(R.id.renewal_contact_info_next_btn) != null && renewal.findViewById(R.id.renewal_contact_info_next_btn).isEnabled());
        click(renewal, R.id.renewal_contact_info_next_btn);
        click(awaitView(renewal, R.id.renewal_delivery_method_pickup));
        idle();
        // Choosing pickup shows an alert, closed here before going on.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Delivery is not offered for a new prescription.
        assertFalse(renewal.findViewById(R.id.renewal_delivery_method_delivery).isShown());
        click(renewal, R.id.renewal_delivery_method_next_btn);
        click(awaitView(renewal, R.id.renewal_summary_send_btn));
        await(() -> renewal.findViewById(R.id.renewal_summary_ref_number).isShown());
        assertFalse(renewal.findViewById(R.id.renewal_summary_prescription_note).isShown());
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(renewal.getString(R.string.prescription_photo_success_message)));

        JsonArray renewals = patient().get("Renewals").asArray();
        JsonObject order = renewals.get(renewals.size() - 1).asObject().get("Renewal").asObject();
        assertEquals(0, order.getInt("ShippingKind", -1)); // pickup
        // A non-empty PhotoRecto shows the photo was sent with the order.
        assertFalse(order.get("Prescriptions").asArray().get(0).asObject().getString("PhotoRecto", "").isEmpty());
    }

    @Test
    public void aPhotoPickedInTheGalleryIsTaken() {
        RenewalActivity renewal = newPrescriptionAtThePhotoStep();
        Intent chooser = shadowOf(renewal).getNextStartedActivityForResult().intent;

        // The gallery answers with a content Uri, which names no file.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // openInputStream on this Uri now yields the PNG bytes, with a new stream on each call.
        shadowOf(application().getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(renewal).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        // Submit turning enabled shows the content Uri was read.
        await(renewal.findViewById(R.id.renewal_add_photo_submit_btn)::isEnabled);
    }

    /** A new prescription started from home's card, once its picture step opened the chooser. */
    private static RenewalActivity newPrescriptionAtThePhotoStep() {
        HomeActivity home = open(HomeActivity.class, signedIn());
        click(home, R.id.card_link_add);
        // Confirms the dialog that the add card opens.
        click(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        RenewalActivity renewal = openNext(RenewalActivity.class);
        pickTheParc(renewal);
        // Only peeks, leaving the chooser request for the caller to take.
        await(() -> shadowOf(renewal).peekNextStartedActivityForResult() != null);
        return renewal;
    }

    /** The first step when the flow starts from home: the patient's pharmacies. */
    private static void pickTheParc(RenewalActivity renewal) {
        ViewGroup branches = awaitView(renewal, R.id.renewal_branch_select_list);
        await(() -> texts(branches).contains("Pharmacie du Parc"));
        // Choosing the pharmacy moves the flow to its next step.
        click(row(branches, "Pharmacie du Parc"));
    }

    /** The view, once the step that holds it is shown. */
    private static <T extends View> T awaitView(Activity activity, int id) {
        // Needs the view both present and shown, since steps may keep views that are not on
        // screen.
        await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** The prescriptions screen, as the menu opens it, once the server's answer is shown. */
    private static RecyclerView prescriptions() {
        PrescriptionsActivity screen = open(PrescriptionsActivity.class, PrescriptionsActivity.intent(application()));
        RecyclerView list = screen.findViewById(R.id.lv_prescriptions);
        // Waits for a known prescription, the sign that the server's answer is shown.
        await(() -> texts(list).contains("Atorvastatine"));
        return list;
    }
}
