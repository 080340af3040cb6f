/*
 * Drives the rating prompt from start to finish. Two earlier app starts are registered in
 * AppRating, then today's start opens the signed-in home screen and the rating dialog appears. A
 * 2-star rating starts a mail intent, and a second dialog rated 5 stars starts a store view
 * intent. The dialog is found by walking the fragment tree, and the outcomes are read as the next
 * activities started on the Robolectric shadow application.
 */
package com.pelmera.mapharmacie.dialog;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmera.CoreScope;
import com.pelmera.core.rating.AppRating;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.utils.MailApp;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rating prompt of the third day of use: a low rating asks for feedback by e-mail, a high one
 * leads to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingJobsTest extends ScreenJobsTest {

    /** Taps the stars, continues, and takes the action of the prompt that follows. */
    private static void rate(AppRatingDialogFragment dialog, int stars) {
        // The stars are the container's children in order, so n stars is child n-1; 2 stars taps
        // child 1.
        ViewGroup starList = dialog.getDialog().findViewById(R.id.app_rating_star_container);
        click(starList.getChildAt(stars - 1));
        click(dialog.getDialog().findViewById(R.id.app_rating_dialog_continue_button));
        // After continue, the rating dialog shows its follow-up prompt as a child fragment tagged
        // rating_result, and that prompt's other button takes the action.
        CustomDialogFragment prompt = (CustomDialogFragment) dialog.getChildFragmentManager().findFragmentByTag("rating_result");
        click(prompt.getDialog().findViewById(R.id.custom_dialog_other_button));
    }

    /**
     * Depth-first search through each fragment and its child fragment manager; returns null when
     * no rating dialog is anywhere in the tree.
     */
    private static AppRatingDialogFragment shownRatingDialog(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            AppRatingDialogFragment found = fragment instanceof AppRatingDialogFragment ? (AppRatingDialogFragment) fragment
                    : shownRatingDialog(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theThirdDayOfUseAsksForARatingLowLeadsToFeedbackMailHighToTheStore() {
        MailApp.install(application());

        // The app was started on the two days before today.
        AppRating appRating = CoreScope.get().get(AppRating.class);
        long day = TimeUnit.DAYS.toMillis(1);
        // Two starts of version 1.0, two days ago and one day ago.
        appRating.registerAppStart("1.0", new Date(System.currentTimeMillis() - 2 * day));
        appRating.registerAppStart("1.0", new Date(System.currentTimeMillis() - day));
        // After only those two days the observable has no result yet, so no prompt is due before
        // today's start.
        assertNull(((SCRATCHObservableImpl<?>) appRating.getObservable()).getLastResult());

        // Today's start, through the launcher.
        HomeActivity home = open(HomeActivity.class, signedIn());
        waitUntil(() -> shownRatingDialog(home.getSupportFragmentManager()) != null);
        // Drops the activities started so far, so that the next one read after rating is the
        // feedback intent.
        shadowOf(application()).clearNextStartedActivities();
        String prompt = texts(shownRatingDialog(home.getSupportFragmentManager()).getDialog().getWindow().getDecorView());
        assertTrue(prompt, prompt.contains(home.getString(R.string.app_rating_alert_title)) && prompt.contains(home.getString(R.string.app_rating_alert_message)));

        rate(shownRatingDialog(home.getSupportFragmentManager()), 2);
        Intent feedback = shadowOf(application()).getNextStartedActivity();
        // The intent data's scheme-specific part is the feedback address.
        assertEquals("pharmacie@example.com", feedback.getData().getSchemeSpecificPart());

        // A new dialog is shown directly, outside the day count, to take the high-rating path in
        // the same test.
        AppRatingDialogFragment again = AppRatingDialogFragment.newInstance();
        again.show(home.getSupportFragmentManager(), "rating_again");
        idle();
        rate(again, 5);
        Intent store = shadowOf(application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + application().getPackageName(), store.getDataString());
    }
}
