/*
 * Tests the access-control screen for a signed-in user against the patient file the server holds.
 * One test finds an associated person and a pending code, then revokes both. The other creates a
 * code through the terms and sharing screens, then e-mails it: an address without "@" is refused,
 * and a valid address is recorded on the server. The list is a sticky-header list wrapping an
 * AssociationsAdapter, and rows are found among the adapter's cells and drawn with getView rather
 * than read from the list's children.
 */
package com.pelmera.mapharmacie.associations;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.associations.adapters.AssociationsAdapter;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationFooterCell;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationVO;
import com.pelmera.mapharmacie.internal.SubmittableFormFragment;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingActivity;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormActivity;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Access control: the pharmacies' associated people and pending codes, revoking them, and a new
 * code created after the terms and sent by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessControlJobsTest extends ScreenJobsTest {

    private static AssociationsAdapter openList(AssociationsActivity screen) {
        StickyListHeadersListView list = screen.findViewById(R.id.lv_associations);
        // The adapter is set and filled once the server's answer reaches the main looper, so the
        // wait ends only when it holds at least one cell.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return (AssociationsAdapter) list.getAdapter();
    }

    /** The row of the cell of the given kind whose title is given (any title when null), as the list draws it. */
    private static View row(AssociationsActivity screen, Class<?> kind, String title) {
        AssociationsAdapter adapter = openList(screen);
        StickyListHeadersListView list = screen.findViewById(R.id.lv_associations);
        for (int i = 0; i < adapter.getCount(); i++) {
            Object cell = adapter.getItem(i);
            // With a null title the AssociationVO cast is never reached, so a cell of another
            // class, such as the footer, can be found by kind alone.
            if (kind.isInstance(cell) && (title == null || title.equals(((AssociationVO) cell).getTitle()))) {
                // A new view is built for the cell with no recycled view, and the wrapped ListView
                // is passed as the parent.
                return adapter.getView(i, null, list.getWrappedList());
            }
        }
        // A null result means no such cell; revoke waits until this happens.
        return null;
    }

    private static void revoke(AssociationsActivity screen, String title) {
        // Taps the cell's revoke button and confirms the dialog under its tag. Each poll of the
        // wait calls row again, which reads the adapter's current cells until the revoked one is
        // gone.
        click(row(screen, AssociationVO.class, title).findViewById(R.id.association_revoke));
        confirm(screen, "com_pelmera_mapharmacie_revoke_association");
        waitUntil(() -> row(screen, AssociationVO.class, title) == null);
    }

    @Test
    public void thePeopleAndCodesOfMyPharmaciesAreListedAndRevoked() {
        signedIn();
        AssociationsActivity screen = open(AssociationsActivity.class, AssociationsActivity.newIntent(application()));
        // Jean was given access to my file at the Pharmacie du Parc; a code of mine waits there.
        assertNotNull(row(screen, AssociationVO.class, "Jean Tremblay"));
        // Pending codes are listed with their dashes as the title.
        assertNotNull(row(screen, AssociationVO.class, "482-13-576"));

        revoke(screen, "Jean Tremblay");
        // Each revoke finds its row in the list as reloaded after the one before.
        revoke(screen, "482-13-576");
    }

    @Test
    public void aCodeCreatedAfterTheTermsIsSentByEmailToAValidAddress() {
        signedIn();
        AssociationsActivity screen = open(AssociationsActivity.class, AssociationsActivity.newIntent(application()));
        // The footer cell, with any title, holds the give-access button.
        click(row(screen, AssociationFooterCell.class, null).findViewById(R.id.access_control_footer_give_access));

        RecordKeySharingTermsActivity terms = openNext(RecordKeySharingTermsActivity.class);
        ((CheckBox) terms.findViewById(R.id.terms_checkbox)).setChecked(true);
        // Ticking the terms box alone closes the terms screen; no button is tapped before the
        // sharing screen opens.
        waitUntil(terms::isFinishing);
        RecordKeySharingActivity sharing = openNext(RecordKeySharingActivity.class);
        String code = ((TextView) sharing.findViewById(R.id.key_value)).getText().toString();
        // The code comes from the server, so only its being non-empty is checked.
        assertTrue(code, code.length() > 0);

        click(sharing, R.id.share_action);
        RecordKeySharingFormActivity form = openNext(RecordKeySharingFormActivity.class);
        // An address without "@" must be refused: the submit shows the form's failure dialog with
        // the invalid-e-mail message.
        type(form, R.id.email_field, "paul.example.com");
        click(form, R.id.toolbar_submit_btn);
        String error = customDialogText(form, SubmittableFormFragment.SUBMIT_FAILURE_TAG);
        assertTrue(error, error.contains(form.getString(R.string.share_key_form_email_invalid_field_error)));

        type(form, R.id.email_field, "paul@example.com");
        click(form, R.id.toolbar_submit_btn);
        // A valid address submits the form and closes it.
        waitUntil(form::isFinishing);
        JsonObject sent = null;
        for (JsonValue entry : patient().get("AssociationCodes").asArray()) {
            // The server stores a code without the dashes the screen shows; for example, a code
            // shown as "482-13-576" is stored as "48213576". If no entry matches, sent stays null
            // and the test fails on the assertion below.
            if (entry.asObject().getString("Code", "").equals(code.replace("-", ""))) {
                // Only the first recipient of the matching code is read.
                sent = entry.asObject().get("SentTo").asArray().get(0).asObject();
            }
        }
        assertEquals("paul@example.com", sent.getString("Email", ""));
    }
}
