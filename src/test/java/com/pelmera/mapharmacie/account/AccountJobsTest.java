/*
 * Covers the first screens a user meets. The launcher leads to onboarding, and its last page leads
 * to the account choice. From there the user can go on as a guest to home, or reach the sign-up
 * web page and then the login form. A guest info page leads back to the account choice. Each test
 * builds its screens from the intents the earlier ones started, checking each intent's target
 * class with nextStarted.
 */
package com.pelmera.mapharmacie.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.LauncherActivity;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.account.creation.AccountCreationActivity;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.guest.GuestPrescriptionInfoActivity;
import com.pelmera.mapharmacie.guest.GuestSectionInfoActivity;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.login.LoginFormActivity;
import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first screens: onboarding, the account choice, sign-up, guest mode and its info pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ScreenJobsTest {

    @Test
    public void onboardingLastPageOpensTheAccountChoice() {
        // Only the launcher's create is needed, since the test uses only the intent it starts.
        Robolectric.buildActivity(LauncherActivity.class).create().destroy();
        OnBoardingActivity onBoarding = openNext(OnBoardingActivity.class);

        androidx.viewpager.widget.ViewPager pager = onBoarding.findViewById(R.id.onboarding_viewpager);
        // Jumps to page index 3 without smooth scrolling, so no scroll animation has to run; idle
        // then lets the pager attach its page fragments.
        pager.setCurrentItem(3, false);
        idle();
        // The pages are fragments in the child fragment manager of the activity's first fragment.
        // The pager also keeps neighbouring pages alive, so the last page is found by its visible
        // action button and not by its position in the list.
        Fragment lastPage = onBoarding.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream()
                .filter(page -> page.getView().findViewById(R.id.onboarding_slide_action).getVisibility() == View.VISIBLE)
                .findFirst().get();
        click(lastPage.getView().findViewById(R.id.onboarding_slide_action));

        AccountActivity account = openNext(AccountActivity.class);
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_login_action).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_signup_action).getVisibility());
    }

    @Test
    public void continueAsGuestOpensHomeInGuestMode() {
        AccountActivity account = open(AccountActivity.class, AccountActivity.newIntent(application(), false));
        // The close action chooses guest mode: the authentication service then reports a guest and
        // home is started.
        click(account, R.id.account_close_action);

        assertTrue(CoreScope.get().get(AuthenticationService.class).isGuest());
        openNext(HomeActivity.class);
    }

    @Test
    public void signUpPageComesFromTheServerAndItsSuccessPageLeadsToSignIn() {
        AccountActivity account = open(AccountActivity.class, AccountActivity.newIntent(application(), false));
        click(account, R.id.account_signup_action);
        Intent signUpIntent = nextStarted(AccountCreationActivity.class);
        AccountCreationActivity signUp = open(AccountCreationActivity.class, signUpIntent);

        WebView webView = signUp.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The sign-up page is served by the test server under /web/signup, so the expected URL is
        // built from its base URL.
        assertEquals(server.baseUrl() + "/web/signup", url);

        // The page's form leads to its success page once the account exists.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, server.baseUrl() + "/web/signup/success"));
        // A true return from the web view client for the success URL means the screen handled it
        // itself by finishing with RESULT_OK.
        assertTrue(signUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());

        // Robolectric does not pass a finished activity's result back on its own, so the account
        // screen is handed the sign-up result by hand. The idle lets it show its success dialog.
        shadowOf(account).receiveResult(signUpIntent, Activity.RESULT_OK, shadowOf(signUp).getResultIntent());
        idle();
        String dialog = customDialogText(account, "alert_dialog_view_presenter");
        assertTrue(dialog, dialog.contains(account.getString(R.string.account_creation_success_title)));
        // The cancel button leads to the login form, not the "other" button that confirm taps.
        click(((androidx.fragment.app.DialogFragment) account.getSupportFragmentManager().findFragmentByTag("alert_dialog_view_presenter"))
                .getDialog().findViewById(R.id.custom_dialog_cancel_button));
        openNext(LoginFormActivity.class);
        // Nothing else was started after the login form, so the dialog opened exactly one screen.
        assertNull(shadowOf(application()).peekNextStartedActivity());
    }

    @Test
    public void aGuestInfoPageTellsWhatSigningInGivesAndOffersTheAccountChoice() {
        // The screen is built from a plain intent to the prescription info page and held by its
        // GuestSectionInfoActivity type. The header's root view gives every visible text of the
        // window.
        GuestSectionInfoActivity info = open(GuestPrescriptionInfoActivity.class, new Intent(application(), GuestPrescriptionInfoActivity.class));
        String text = texts(info.findViewById(R.id.guest_info_header).getRootView());
        assertTrue(text, text.contains(info.getString(R.string.guest_prescription_info_title)));

        click(info, R.id.guest_info_action);
        // A missing extra reads as false and fails the check, so the account choice must be opened
        // with the dismiss flag set.
        assertTrue(nextStarted(AccountActivity.class).getBooleanExtra(AccountActivity.CAN_DISMISS_EXTRA_KEY, false));
    }
}
