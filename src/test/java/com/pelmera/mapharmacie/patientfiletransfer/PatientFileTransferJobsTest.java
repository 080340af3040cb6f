/*
 * Transfers the signed-in patient's file to one pharmacy, starting from that pharmacy's detail
 * screen. The form is checked for its prefilled name, submitted first without the legal boxes to
 * get the legal error, then again with all three checked. Success is judged both by the success
 * alert and by the first transfer in the server's store, whose pharmacy and last name are read
 * back. Confirming the alert must finish the form.
 */
package com.pelmera.mapharmacie.patientfiletransfer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.eclipsesource.json.JsonObject;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.form.views.FormSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Transferring my file to a pharmacy from its details. */
@RunWith(RobolectricTestRunner.class)
public class PatientFileTransferJobsTest extends ScreenJobsTest {

    /** The message of the alert on screen, "" when there is none. */
    private static String alertMessage() {
        // Reads the newest dialog only while it is still showing, so a dismissed alert reads as
        // "".
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Assumes the dialog has the platform message TextView, as an AlertDialog with a message
        // does.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : "";
    }

    @Test
    public void myFileIsTransferredOnceTheLegalTermsAreAccepted() {
        signedIn();
        BranchDetailsActivity details = open(BranchDetailsActivity.class, BranchDetailsActivity.intent(application(), "B300"));
        // The name appears once the branch has loaded, so the transfer button acts on a loaded
        // screen.
        waitUntil(() -> ((TextView) details.findViewById(R.id.branch_detail_name)).getText().length() > 0);
        click(details, R.id.pharmacy_detail_transfer_btn);

        PatientFileTransferActivity form = openNext(PatientFileTransferActivity.class);
        FormEditText firstName = form.findViewById(R.id.pft_first_name);
        // The first name arrives asynchronously from the patient's data; asserting before it is
        // filled would compare against an empty value.
        waitUntil(() -> firstName.getValue().length() > 0);
        assertEquals("Marie", firstName.getValue());
        ((FormSpinner) form.findViewById(R.id.pft_gender)).setSelectedItemPosition(0);

        click(form, R.id.pft_submit_btn);
        // The legal error is shown synchronously by the click, with no wait.
        assertEquals(form.getString(R.string.patient_file_transfer_legal_error), alertMessage());
        // Dismissed so it is no longer showing when the second submit raises the success alert.
        shownDialog().dismiss();

        ((FormCheckBox) form.findViewById(R.id.pft_legal_read)).setChecked(true);
        ((FormCheckBox) form.findViewById(R.id.pft_legal_pharmacy)).setChecked(true);
        ((FormCheckBox) form.findViewById(R.id.pft_legal_acknowledged)).setChecked(true);
        click(form, R.id.pft_submit_btn);
        waitUntil(() -> form.getString(R.string.patient_file_transfer_success).equals(alertMessage()));

        // get(0) is the first transfer in the store, so this relies on none being there before
        // this test.
        JsonObject transfer = server.store().data().get("fileTransfers").asArray().get(0).asObject();
        assertEquals("B300", transfer.getString("ToPharmacyId", ""));
        assertEquals("Tremblay", transfer.getString("LastName", ""));
        click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The alert's positive button finishes the form.
        assertTrue(form.isFinishing());
    }
}
