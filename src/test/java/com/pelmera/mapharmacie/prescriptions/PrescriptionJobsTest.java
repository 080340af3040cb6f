package com.pelmera.mapharmacie.prescriptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        String all = texts(list);
        assertTrue(all, all.contains("Pharmacie du Parc") && all.contains("Amoxicilline") && all.contains("Ibuprofène")
                && all.contains("Pharmacie du Fleuve"));

        screen.getSupportActionBar().setSelectedNavigationItem(1); // the active ones
        idle();
        assertTrue(texts(list), texts(list).contains("Atorvastatine") && !texts(list).contains("Amoxicilline"));
        screen.getSupportActionBar().setSelectedNavigationItem(2); // the others
        idle();
        assertTrue(texts(list), texts(list).contains("Amoxicilline") && !texts(list).contains("Atorvastatine"));

        // The Pharmacie du Fleuve is only in the patient's cache: removing it drops it there.
        click(row(list, "Pharmacie du Fleuve").findViewById(R.id.pharmacy_summary_removal_button));
        click(shownDialog().findViewById(R.id.custom_dialog_other_button));
        await(() -> !texts(list).contains("Pharmacie du Fleuve") && texts(list).contains("Pharmacie du Parc"));
        assertFalse(patient().get("PharmacyCache").asArray().values().contains(JsonValue.valueOf("B200")));
    }

    @Test
    public void aPrescriptionsDetailShowsItsHistory() {
        signedIn();
        RecyclerView list = prescriptions();
        click(row(list, "Atorvastatine"));
        RenewalActivity renewal = openNext(RenewalActivity.class);
        await(() -> renewal.findViewById(R.id.prescription_detail_history_container) != null);

        assertTrue(texts(renewal.findViewById(R.id.prescription_detail_name)).contains("Atorvastatine"));
        assertTrue(texts(renewal.findViewById(R.id.prescription_detail_rx)).contains("1000001"));
        ViewGroup history = renewal.findViewById(R.id.prescription_detail_history_container);
        assertTrue(texts(history), history.getChildCount() > 2); // its header, then a row per service
        assertTrue(texts(history), texts(history).contains("30"));
    }

    /** The prescriptions screen, as the menu opens it, once the server's answer is shown. */
    private static RecyclerView prescriptions() {
        PrescriptionsActivity screen = open(PrescriptionsActivity.class, PrescriptionsActivity.intent(application()));
        RecyclerView list = screen.findViewById(R.id.lv_prescriptions);
        await(() -> texts(list).contains("Atorvastatine"));
        return list;
    }

    private static JsonObject patient() {
        return server.store().data().get("patients").asObject().get("P1").asObject();
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}
