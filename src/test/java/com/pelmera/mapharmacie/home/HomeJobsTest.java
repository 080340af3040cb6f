/*
 * Home screen flows started from the launcher or opened directly. A guest at a set location sees
 * the nearest pharmacy as a map marker and in a detail card. A signed-in user sees the server's
 * cards, and removing one deletes its message on the server. A patient with no pharmacy gets a
 * transfer card that opens the pharmacy list. Each check waits for feed text or markers first,
 * because the content arrives asynchronously.
 */
package com.pelmera.mapharmacie.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.LauncherActivity;
import com.pelmera.mapharmacie.Maps;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home screens from the launcher: a guest's nearest pharmacy; a signed-in user's feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the feed lays out every card
public class HomeJobsTest extends ScreenJobsTest {

    @Test
    public void guestHomeShowsTheNearestPharmacyOnTheMap() {
        Maps.setLocation(46.80, -71.17); // in Lévis, next to the Pharmacie du Fleuve
        // The guest mode must be set before the launcher starts, since the launcher picks the home
        // it opens at creation.
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        // Only created; the launcher is expected to start HomeActivity, which openNext picks up.
        Robolectric.buildActivity(LauncherActivity.class).create();
        HomeActivity home = openNext(HomeActivity.class);

        LightHomeFragment fragment = (LightHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        GoogleMap map = Maps.of(fragment, R.id.home_card_map_container);
        // While there is no marker, each check resends the location; the wait also ends if
        // resendLocation returns true.
        await(() -> !map.getMarkers().isEmpty() || Maps.resendLocation());

        assertEquals("Pharmacie du Fleuve", map.getMarkers().get(0).getTitle());
        // The camera is centred on the pharmacy at 46.8033, not on the user's 46.80.
        assertEquals(46.8033, map.getCameraPosition().target.latitude, 1e-6);
        TextView name = home.findViewById(R.id.branch_detail_name);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Pharmacie du Fleuve - Lévis"));
    }

    @Test
    public void signedInHomeShowsTheServersCardsAndACardIsRemovedOnTheServer() {
        HomeActivity home = open(HomeActivity.class, signedIn());
        RecyclerView feed = home.findViewById(R.id.home_card_recycler_view);
        await(() -> texts(feed).contains("Renouvellement à prévoir"));
        // The patient's message count on the server before the removal.
        int messages = patient().get("Messages").asArray().size();

        // The welcome card's removal: its icon shows the remove button, which deletes the message.
        View card = row(feed, "Bienvenue à la Pharmacie du Parc");
        click(card.findViewById(R.id.home_card_show_remove_button));
        click(card.findViewById(R.id.home_card_remove_button));
        await(() -> !texts(feed).contains("Bienvenue à la Pharmacie du Parc"));
        // The server now holds one message fewer.
        assertEquals(messages - 1, patient().get("Messages").asArray().size());

        // A tap on the renewal reminder of the Atorvastatine follows its route to its renewal.
        click(row(feed, "Atorvastatine"));
        // The card's route leads to RenewalActivity with prescription number 1000001 as its extra.
        assertEquals("1000001", nextStarted(RenewalActivity.class).getStringExtra("prescriptionNumber"));
    }

    @Test
    public void theTransferCardOfAPatientWithNoPharmacyOpensThePharmacies() {
        // Another account, one with no pharmacy, so the feed shows the transfer card.
        HomeActivity home = open(HomeActivity.class, signedIn("nouveau@example.com"));
        RecyclerView feed = home.findViewById(R.id.home_card_recycler_view);
        String transfer = home.getString(R.string.guest_home_card_transfer_title);
        await(() -> texts(feed).contains(transfer));

        click(row(feed, transfer));
        BranchListActivity branches = openNext(BranchListActivity.class);
        // The list opens for browsing.
        assertEquals(BranchListActivity.DisplayMode.BROWSE_LIST, branches.getExtraDisplayMode());
    }
}
