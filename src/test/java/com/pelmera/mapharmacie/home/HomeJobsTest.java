package com.pelmera.mapharmacie.home;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.DeviceLocation;
import com.pelmera.mapharmacie.LauncherActivity;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home screens from the launcher: a guest's nearest pharmacy; a signed-in user's feed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ScreenJobsTest {

    @Test
    public void guestHomeShowsTheNearestPharmacyOnTheMap() {
        DeviceLocation.set(46.80, -71.17); // in Lévis, next to the Pharmacie du Fleuve
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        Robolectric.buildActivity(LauncherActivity.class).create();
        HomeActivity home = openNext(HomeActivity.class);

        LightHomeFragment fragment = (LightHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        waitUntil(() -> fragment.getChildFragmentManager().findFragmentById(R.id.home_card_map_container) != null);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.home_card_map_container)).getMapAsync(m -> map[0] = m);
        waitUntil(() -> map[0] != null && !map[0].getMarkers().isEmpty() || DeviceLocation.resend());

        assertEquals("Pharmacie du Fleuve", map[0].getMarkers().get(0).getTitle());
        assertEquals(46.8033, map[0].getCameraPosition().target.latitude, 1e-6);
        TextView name = home.findViewById(R.id.branch_detail_name);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Pharmacie du Fleuve - Lévis"));
    }
}
