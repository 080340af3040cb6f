/*
 * Drives the about screen as a guest. It checks the version line, opens each of the three web
 * pages from its button and compares the URL each page loads with a string resource, then taps the
 * contact button and checks the mail intent that results.
 */
package com.pelmera.mapharmacie.about;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.utils.MailApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The about screen: the version, the terms, privacy and FAQ pages, and the contact e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest extends ScreenJobsTest {

    /**
     * Taps a button, opens the page screen from the intent it started, and compares the web view's
     * last loaded URL with the url resource. The about screen stays open, so the helper can run
     * again for the next button.
     */
    private static void opensPage(AboutActivity about, int button, int url) {
        click(about, button);
        AboutWebViewActivity page = openNext(AboutWebViewActivity.class);
        assertEquals(about.getString(url), shadowOf((WebView) page.findViewById(R.id.loading_webview)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersionOpensTheThreePagesAndWritesToThePharmacy() {
        // Guest mode lets the about screen open without a sign-in.
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        MailApp.install(application());

        AboutActivity about = open(AboutActivity.class, AboutActivity.intent(application()));
        // The version line is the label resource, a space, then the version "1.0".
        assertEquals(about.getString(R.string.about_version) + " 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        opensPage(about, R.id.about_terms_btn, R.string.config_terms_url);
        opensPage(about, R.id.about_privacy_btn, R.string.config_privacy_url);
        opensPage(about, R.id.about_faq_btn, R.string.config_faq_url);

        click(about, R.id.about_contact_us_email_btn);
        Intent sent = shadowOf(application()).getNextStartedActivity();
        // The contact button sends an ACTION_SENDTO intent, and the address is the data URI with
        // its scheme removed.
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("pharmacie@example.com", sent.getData().getSchemeSpecificPart());
    }
}
