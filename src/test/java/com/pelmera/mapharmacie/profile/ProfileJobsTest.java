/*
 * Robolectric tests that drive the signed-in patient's profile screen and the forms it opens, then
 * read the patient JSON from patient() to check what the app stored or sent. Before each test the
 * seed is restored, the user is signed in and the profile is opened and awaited. Each test then
 * opens a child form through a section's header button or an edit button, picks it up with
 * openNext, and fills and submits it. Picture steps answer the app's chooser request with a
 * generated PNG file. Small helpers read the address book, the insurance cards and the submissions
 * out of the patient JSON.
 */
package com.pelmera.mapharmacie.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.profile.address.ProfileAddressActivity;
import com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoActivity;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardActivity;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile of the signed-in patient, from its menu entry: contact info, addresses, photo and
 * insurance cards.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends ScreenJobsTest {
    /**
     * Reassigned in setup and again when a test reopens the screen, so text(), headerButton() and
     * openAddress() always read from the latest profile instance.
     */
    private ProfileActivity profile;

    /** Each job starts from the seeded file, whatever the others changed. */
    @Before
    public void openProfile() {
        // The seed is restored before signing in, so the sign-in and the screen load see the
        // seeded patient and not a previous test's edits.
        restoreSeed();
        signedIn();
        profile = open(ProfileActivity.class, ProfileActivity.intent(RuntimeEnvironment.getApplication()));
        // Child 1 of the switcher is the loaded content, and the helpers below assume its views
        // are already filled.
        waitUntil(() -> ((ViewAnimator) profile.findViewById(R.id.profile_loading_switcher)).getDisplayedChild() == 1);
    }

    @Test
    public void theProfileIsShown() {
        assertEquals("Marie Tremblay", text(R.id.profile_patient_name));
        assertEquals(EMAIL, text(R.id.profile_email_value));
        assertFalse(text(R.id.profile_phone_home_value).isEmpty());
        String addresses = texts(profile.findViewById(R.id.profile_section_primary_delivery_address_list));
        // If the seeded address had no Street, the "?" fallback would make this look for a literal
        // question mark in the list.
        assertTrue(addresses, addresses.contains(address(0).getString("Street", "?")));
        // One child view is expected per card in the patient's InsuranceCards array.
        assertEquals(insuranceCards().size(), ((ViewGroup) profile.findViewById(R.id.profile_section_insurance_card_list)).getChildCount());
    }

    @Test
    public void theContactInfoIsSavedAndSentToThePharmacies() {
        ProfileEditContactInfoActivity form = openContactInfo();
        // A name changed meanwhile elsewhere stays: a phone-only save sends no profile update.
        patient().set("Firstname", "Marie-Ève");
        fill(form.findViewById(R.id.form_contact_phone_cell), "418 555 0199");
        submit(form, R.id.profile_edit_contact_submit_btn);

        assertEquals("Marie-Ève", patient().getString("Firstname", null));
        // Stripping every non-digit ignores how the number is formatted in the contact book, so
        // "(418) 555-0199" and "418 555 0199" both reduce to "4185550199".
        assertTrue(patient().get("ContactBook").toString(), patient().get("ContactBook").toString().replaceAll("\\D", "").contains("4185550199"));
        // The newest entry of SubmittedContacts is taken to be this save's submission.
        JsonObject sent = last(patient().get("SubmittedContacts").asArray());
        assertEquals("4185550199", sent.get("Contact").asObject().getString("Cell", null));
        assertTrue(sent.get("PharmacyIds").asArray().values().contains(Json.value("B100")));
    }

    @Test
    public void anInvalidPhoneNumberIsRefused() {
        // The contact book is kept as a string so that any write, even a partial one, shows up as
        // a difference afterwards.
        String contactBook = patient().get("ContactBook").toString();
        ProfileEditContactInfoActivity form = openContactInfo();
        // Six digits, short of a full ten-digit number, so the form's home phone check rejects it.
        fill(form.findViewById(R.id.form_contact_phone_home), "418555");
        // click rather than submit, because submit would wait for the form to finish and require
        // RESULT_OK, while here the form must stay open.
        click(form, R.id.profile_edit_contact_submit_btn);

        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(form.getString(R.string.form_contact_phone_home_invalid)));
        assertFalse(form.isFinishing());
        assertEquals(contactBook, patient().get("ContactBook").toString());
    }

    @Test
    public void anIncompleteAddressIsRefusedWithTheFormsMessages() {
        String addressBook = addressBook().toString();
        ProfileAddressActivity form = openAddress();
        // An empty city is refused first. The second round then fixes the city, so only the postal
        // code can be the cause of the next refusal.
        fill(form.findViewById(R.id.form_address_info_city), "");
        click(form, R.id.form_address_info_submit_btn);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(form.getString(R.string.form_address_city_empty)));

        fill(form.findViewById(R.id.form_address_info_city), "Québec");
        // A five-digit code, unlike "G6V 1A1", which anAddressIsAdded submits successfully.
        fill(form.findViewById(R.id.form_address_info_zip), "12345");
        click(form, R.id.form_address_info_submit_btn);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(form.getString(R.string.form_address_zip_code_invalid)));
        assertFalse(form.isFinishing());
        assertEquals(addressBook, addressBook().toString());
    }

    @Test
    public void anAddressIsAdded() {
        // The new address is expected to be appended, so it is read back at index count, the old
        // size.
        int count = addressBook().size();
        // The header button of the secondary addresses opens an empty address form.
        click(headerButton(R.id.profile_section_secondary_delivery_address_header));
        ProfileAddressActivity form = openNext(ProfileAddressActivity.class);
        fill(form.findViewById(R.id.form_address_info_civic_number), "25");
        fill(form.findViewById(R.id.form_address_info_street_name), "chemin du Fleuve");
        fill(form.findViewById(R.id.form_address_info_city), "Lévis");
        // The province row opens a choice dialog, and picking item 0 fills the province before the
        // form is submitted.
        click(form.findViewById(R.id.form_address_info_province).findViewById(R.id.form_row_value));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        fill(form.findViewById(R.id.form_address_info_zip), "G6V 1A1");
        submit(form, R.id.form_address_info_submit_btn);

        assertEquals(count + 1, addressBook().size());
        assertEquals("chemin du Fleuve", address(count).getString("Street", null));
    }

    @Test
    public void anAddressIsEdited() {
        ProfileAddressActivity form = openAddress();
        fill(form.findViewById(R.id.form_address_info_street_name), "boulevard Laurier");
        submit(form, R.id.form_address_info_submit_btn);

        assertEquals("boulevard Laurier", address(0).getString("Street", null));
    }

    @Test
    public void anUntouchedAddressIsLeftWithoutAskingToDiscardChanges() {
        // The apartment as the form saves it when typed with a trailing space.
        address(0).set("Appartment", "3 ");
        // The screen is reopened so that its form loads the stored "3 " and not the value the
        // setup screen had already shown.
        profile = open(ProfileActivity.class, ProfileActivity.intent(RuntimeEnvironment.getApplication()));
        waitUntil(() -> ((ViewAnimator) profile.findViewById(R.id.profile_loading_switcher)).getDisplayedChild() == 1);
        ProfileAddressActivity form = openAddress();
        // Back is pressed without any edit. isFinishing being true shows that no discard-changes
        // dialog held the form open because of the trailing space.
        form.onBackPressed();

        assertTrue(form.isFinishing());
    }

    @Test
    public void anAddressIsRemoved() {
        int count = addressBook().size();
        ProfileAddressActivity form = openAddress();
        click(form, R.id.form_address_info_delete_btn);
        // Deletion is confirmed through the positive button of the dialog the delete button
        // raised.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(form::isFinishing);

        assertEquals(count - 1, addressBook().size());
    }

    @Test
    public void thePhotoIsSet() throws IOException {
        // Both permissions are granted up front, so no runtime permission request stands between
        // the click and the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The system's chooser, which the app checks for before showing it.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // The filter makes ACTION_CHOOSER resolve to the registered chooser component in the
        // shadow package manager.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(chooser, filter);

        click(profile, R.id.profile_edit_photo_btn);
        pickPicture(profile);
        // The only check is this wait for a Photo entry to appear in the patient JSON.
        waitUntil(() -> patient().get("Photo") != null);
    }

    @Test
    public void anInsuranceCardIsAddedFromPictures() throws IOException {
        int count = insuranceCards().size();
        int sent = submittedInsuranceCards().size();
        InsuranceCardActivity form = openNewInsuranceCard();
        // Back on the question leaves submit usable, and it asks again.
        shownDialog().cancel();
        idle();
        // After the cancelled dialog, submit must still respond and raise the question again.
        click(form, R.id.insurance_card_submit_btn);
        assertTrue(shownDialog().isShowing());
        // The negative answer saves the card without sending it, so the card count grows by one
        // and the submission count stays the same.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        waitUntil(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(count + 1, insuranceCards().size());
        assertEquals(sent, submittedInsuranceCards().size());
    }

    @Test
    public void anInsuranceCardIsSentToThePharmacies() throws IOException {
        int sent = submittedInsuranceCards().size();
        InsuranceCardActivity form = openNewInsuranceCard();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(form::isFinishing);

        assertEquals(sent + 1, submittedInsuranceCards().size());
        JsonObject submission = last(submittedInsuranceCards());
        // CardIds must list every card on file, not only the new one. With one card on file
        // beforehand, the new card makes two, and the submission must name two.
        assertEquals(insuranceCards().size(), submission.get("CardIds").asArray().size());
        assertTrue(submission.get("PharmacyIds").asArray().values().contains(Json.value("B100")));
    }

    @Test
    public void anInsuranceCardIsDeleted() {
        int count = insuranceCards().size();
        ((ViewGroup) profile.findViewById(R.id.profile_section_insurance_card_list)).getChildAt(0).performClick();
        InsuranceCardActivity form = openNext(InsuranceCardActivity.class);
        // The delete button is used only once the card has loaded, that is, once the switcher
        // shows child 1.
        waitUntil(() -> ((ViewAnimator) form.findViewById(R.id.insurance_card_loading_switcher)).getDisplayedChild() == 1);
        click(form, R.id.insurance_card_delete_btn);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(form::isFinishing);

        assertEquals(count - 1, insuranceCards().size());
    }

    /** A new card: the picture of each side, then submit, which asks whether to send it. */
    private InsuranceCardActivity openNewInsuranceCard() throws IOException {
        click(headerButton(R.id.profile_section_insurance_card_header));
        InsuranceCardActivity form = openNext(InsuranceCardActivity.class);
        // One pass for each of the two sides. Each pass waits for the picture to finish loading
        // before looking up the next page.
        for (int side = 0; side < 2; side++) {
            // The pager shows the side still without a picture.
            Fragment page = pageShown(form);
            click(page.requireView().findViewById(R.id.insurance_card_page_add_photo_btn));
            pickPicture(form);
            View loading = page.requireView().findViewById(R.id.insurance_card_page_image_loading);
            // GONE on the loading view is taken as the picture being done, so the pager can move
            // on to the other side.
            waitUntil(() -> loading.getVisibility() == View.GONE);
        }
        // The question dialog is left open so that each caller chooses its own answer.
        click(form, R.id.insurance_card_submit_btn);
        assertTrue(shownDialog().isShowing());
        return form;
    }

    private static Fragment pageShown(FragmentActivity form) {
        // The activity's first fragment hosts the pager, and its child fragments are assumed to be
        // in the pager's item order, so the current item index picks the visible page.
        Fragment card = form.getSupportFragmentManager().getFragments().get(0);
        int current = ((androidx.viewpager.widget.ViewPager) form.findViewById(R.id.insurance_card_pager)).getCurrentItem();
        Fragment page = card.getChildFragmentManager().getFragments().get(current);
        assertTrue(page instanceof InsuranceCardPageFragment);
        return page;
    }

    /** The user picks a picture in the chooser the app opened. */
    private static void pickPicture(Activity activity) throws IOException {
        // The request the app started last is taken off the shadow's queue, and it must be a
        // chooser.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        File picture = File.createTempFile("picture", ".png");
        // A real 400 by 300 RGB PNG is written, so the app gets a file it can decode as an image.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The result goes back to the same activity with the file URI as its data, as a picked
        // picture would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling lets the app handle the result before the caller looks for loading views.
        idle();
    }

    private ProfileEditContactInfoActivity openContactInfo() {
        click(headerButton(R.id.profile_section_header_contact));
        return openNext(ProfileEditContactInfoActivity.class);
    }

    /** The edit button of the main address. */
    private ProfileAddressActivity openAddress() {
        click(profile.findViewById(R.id.profile_section_primary_delivery_address_list).findViewById(R.id.form_delivery_address_edit));
        return openNext(ProfileAddressActivity.class);
    }

    private View headerButton(int header) {
        return profile.findViewById(header).findViewById(R.id.section_header_drawable_right);
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /**
     * For saves that must succeed: the form has to finish on its own and report RESULT_OK.
     */
    private static void submit(Activity form, int button) {
        click(form, button);
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    private static JsonArray addressBook() {
        return patient().get("AddressBook").asArray();
    }

    private static JsonObject address(int index) {
        // Each AddressBook entry wraps the address fields in an "Address" object.
        return addressBook().get(index).asObject().get("Address").asObject();
    }

    private static JsonArray insuranceCards() {
        return patient().get("InsuranceCards").asArray();
    }

    private static JsonArray submittedInsuranceCards() {
        // Before the first submission the key can be absent, which is counted as zero submissions.
        JsonValue value = patient().get("SubmittedInsuranceCards");
        return value == null ? new JsonArray() : value.asArray();
    }

    /**
     * Expects a non-empty array. The callers use it only after a submission has been made.
     */
    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).asObject();
    }
}
