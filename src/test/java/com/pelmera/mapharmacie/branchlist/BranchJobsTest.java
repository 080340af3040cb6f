/*
 * Covers the branch list and branch details as a guest, and adding a branch to the patient file
 * when signed in. The list test sets a location, waits for the list and its map to fill, then
 * types searches and waits for the matching branch ids. branches reads those ids from the
 * adapter's cells and skips any cell that is not a branch. The details test checks the hours, the
 * services BranchService loaded and the call and directions intents. The add test confirms the
 * dialog, then reads the patient's PharmacyCache on the server.
 */
package com.pelmera.mapharmacie.branchlist;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonValue;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.Maps;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.branchdetails.views.BranchOpeningHoursContainer;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchVO;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.entity.BranchDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Finding a branch from the menu's pharmacy list: the nearest ones, a search by name, a branch's
 * details, its call and directions; adding one to my file.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchJobsTest extends ScreenJobsTest {

    @Test
    public void listShowsTheNearestBranchesFirstAndSearchFindsOneByName() {
        Maps.setLocation(46.8139, -71.208); // at the Pharmacie du Parc, Québec
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        BranchListActivity list = open(BranchListActivity.class, BranchListActivity.newIntent(application(), BranchListActivity.DisplayMode.BRANCH_LIST));

        ListView listView = list.findViewById(R.id.branch_list_list);
        // While the list is still empty, each poll also calls Maps.resendLocation, and a true
        // result from it also ends the wait.
        await(() -> !branches(listView).isEmpty() || Maps.resendLocation());
        List<String> nearest = branches(listView);
        // The branch at the set location must come first, so the list is ordered by distance from
        // it.
        assertEquals("B100", nearest.get(0));
        // The map is found by its id inside the fragment in the container. Each marker's title is
        // a branch name.
        GoogleMap map = Maps.of(list.getSupportFragmentManager().findFragmentById(R.id.container_fragment), R.id.branch_list_map);
        List<String> pins = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            pins.add(marker.getTitle());
        }
        assertTrue(pins.toString(), pins.contains("Pharmacie du Parc"));

        EditText search = list.findViewById(R.id.branch_list_search);
        search.requestFocus();
        search.setText("levis"); // typed without its accent
        // The wait compares the whole id list, so the unaccented name must match that one branch
        // only.
        await(() -> branches(listView).equals(Collections.singletonList("B200")));
        // Part of a phone number also finds a branch.
        search.setText("514-555");
        await(() -> branches(listView).equals(Collections.singletonList("B300")));

        // Text that no branch has, typed as people write a phone number: the list says so.
        search.setText("(418");
        // The empty-result message repeats the typed text, so the wait needs both an empty list
        // and that text inside the list view.
        await(() -> branches(listView).isEmpty() && texts(listView).contains("(418"));
    }

    @Test
    public void detailsShowHoursServicesAndOfferCallAndDirections() {
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        BranchDetailsActivity details = open(BranchDetailsActivity.class, BranchDetailsActivity.intent(application(), "B200"));
        TextView name = details.findViewById(R.id.branch_detail_name);
        // The details load from the server; the name shown starts with the branch name and may
        // carry more text after it.
        await(() -> name.getText().toString().startsWith("Pharmacie du Fleuve - Lévis"));

        BranchOpeningHoursContainer hours = details.findViewById(R.id.pharmacy_details_opening_hours_container);
        // The hours container has seven rows, and one of them shows 09:00-21:00.
        assertEquals(7, hours.getChildCount());
        assertTrue(texts(hours), texts(hours).contains("09:00-21:00"));
        BranchDetails branch = CoreScope.get().get(BranchService.class).getBranchDetails("B200");
        assertEquals(1, branch.getProfessionalServices().size()); // the app loads the services but shows none

        click(details, R.id.pharmacy_detail_phone_btn);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The call button only opens the dialer, with a tel: URI of the branch's number.
        assertEquals("tel:418-555-0200", call.getDataString());

        click(details, R.id.pharmacy_detail_map_btn);
        Intent directions = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The directions use a geo URI at 0,0 whose query holds the branch's coordinates, followed
        // by a label in parentheses. Only the part up to the opening parenthesis is checked.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("geo:0,0?q=46.8033,-71.1779("));
    }

    @Test
    public void aBranchIsAddedToMyFileFromItsDetails() {
        signedIn();
        BranchDetailsActivity details = open(BranchDetailsActivity.class, BranchDetailsActivity.intent(application(), "B300"));
        TextView name = details.findViewById(R.id.branch_detail_name);
        await(() -> name.getText().toString().startsWith("Pharmacie Montréal Nord"));

        // Adding asks for confirmation in a platform or AppCompat dialog, whose "other" button
        // confirms. Success shows as a fragment under its tag.
        click(details, R.id.pharmacy_detail_add_btn);
        click(shownDialog().findViewById(R.id.custom_dialog_other_button));
        await(() -> details.getSupportFragmentManager().findFragmentByTag("com_pelmera_mapharmacie_details_add_pharmacy_success") != null);
        // The server records the added branch's id in the PharmacyCache of the patient's file.
        JsonArray cache = patient().get("PharmacyCache").asArray();
        assertTrue(cache.toString(), cache.values().contains(JsonValue.valueOf("B300")));
    }

    private static List<String> branches(ListView listView) {
        List<String> ids = new ArrayList<>();
        // The null check on the adapter sits in the loop condition, so before the adapter is set
        // the result is an empty list. Cells other than BranchVO are skipped.
        for (int i = 0; listView.getAdapter() != null && i < listView.getAdapter().getCount(); i++) {
            Object cell = listView.getAdapter().getItem(i);
            if (cell instanceof BranchVO) {
                ids.add(((BranchVO) cell).getBranchSummary().getBranchId());
            }
        }
        return ids;
    }
}
