/*
 * Checks the app menu that home opens, once for a signed-in user and once for a guest.
 * openMenuFromHome opens home, taps its action bar's image button and keeps the intent that tap
 * sent. assertReaches then builds a fresh menu from that same intent for each entry, taps the
 * entry and opens the screen it started, so every entry starts from the same menu. A guest gets
 * the account choice and the guest info pages in place of the profile, prescriptions and
 * notifications, and does not see settings.
 */
package com.pelmera.mapharmacie.application_menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.LauncherActivity;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.about.AboutActivity;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.associations.AssociationsActivity;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.guest.GuestNotificationInfoActivity;
import com.pelmera.mapharmacie.guest.GuestPrescriptionInfoActivity;
import com.pelmera.mapharmacie.healthzone.HealthZoneActivity;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.notifications.list.NotificationListActivity;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;
import com.pelmera.mapharmacie.profile.ProfileActivity;
import com.pelmera.mapharmacie.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app menu, opened with the home screen's menu button, and the screen each of its entries opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMenuTest extends ScreenJobsTest {

    @Test
    public void signedInMenuReachesEverySection() {
        Intent menu = openMenuFromHome(signedIn());
        // Home is where the menu came from, so the home entry only closes the menu and the
        // expected screen is null.
        assertReaches(menu, R.id.menu_title_home, null);
        assertReaches(menu, R.id.user_indicator, ProfileActivity.class);
        assertReaches(menu, R.id.menu_title_prescriptions, PrescriptionsActivity.class);
        assertReaches(menu, R.id.menu_title_drugstores, BranchListActivity.class);
        assertReaches(menu, R.id.menu_title_notifications, NotificationListActivity.class);
        assertReaches(menu, R.id.menu_title_health_zone, HealthZoneActivity.class);
        assertReaches(menu, R.id.menu_settings, SettingsActivity.class);
        assertReaches(menu, R.id.menu_about, AboutActivity.class);
        assertReaches(menu, R.id.menu_associations, AssociationsActivity.class);
    }

    @Test
    public void guestMenuOpensTheGuestPagesAndHidesSettings() {
        // Guest mode is set before the launcher is created, so home is the next screen started
        // rather than onboarding.
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        Robolectric.buildActivity(LauncherActivity.class).create();

        Intent menu = openMenuFromHome(nextStarted(HomeActivity.class));
        assertReaches(menu, R.id.user_indicator, AccountActivity.class);
        assertReaches(menu, R.id.menu_title_prescriptions, GuestPrescriptionInfoActivity.class);
        assertReaches(menu, R.id.menu_title_notifications, GuestNotificationInfoActivity.class);
        assertReaches(menu, R.id.menu_title_drugstores, BranchListActivity.class);
        // isShown is false when the entry or any of its parents is not visible. The entry is only
        // looked for, never tapped.
        assertFalse(open(AppMenuActivity.class, menu).findViewById(R.id.menu_settings).isShown());
    }

    /** Starts home and taps the menu button at the start of its action bar; returns the menu's intent. */
    private static Intent openMenuFromHome(Intent homeIntent) {
        HomeActivity home = open(HomeActivity.class, homeIntent);
        // The action bar is looked up by AppCompat's own id, because the app lays it out through
        // AppCompat.
        ViewGroup actionBar = home.findViewById(androidx.appcompat.R.id.action_bar);
        // Every ImageButton child is clicked; nextStarted then requires that the next activity
        // started is the menu.
        for (int i = 0; i < actionBar.getChildCount(); i++) {
            if (actionBar.getChildAt(i) instanceof ImageButton) {
                actionBar.getChildAt(i).performClick();
            }
        }
        return nextStarted(AppMenuActivity.class);
    }

    /** Opens the menu, taps the entry and starts the screen it opens (none: back to the caller). */
    private static void assertReaches(Intent menuIntent, int entry, Class<? extends Activity> screen) {
        // A new menu activity is built for each entry, so a menu that finished after the previous
        // tap has no effect on this one.
        AppMenuActivity menu = open(AppMenuActivity.class, menuIntent);
        View button = menu.findViewById(entry);
        // The entry's resource name is the failure message, so a missing entry is named in the
        // failure.
        assertTrue(menu.getResources().getResourceEntryName(entry), button.isShown());
        click(button);

        // A null screen means the entry closes the menu: the menu must be finishing and no
        // activity may have been started.
        if (screen == null) {
            assertTrue(menu.isFinishing());
            assertNull(shadowOf(application()).peekNextStartedActivity());
        } else {
            // Opening the started screen checks that it builds and settles, not only that its
            // intent was sent.
            open(screen, nextStarted(screen));
        }
    }
}
