package com.pelmera.mapharmacie.about;

import android.content.Intent;
import android.net.Uri;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about screen: the version, the terms, privacy and FAQ pages, and the contact e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest extends ScreenJobsTest {

    /** The page the stand-in server serves at the path of the URL the app opens. */
    private static String servedPage(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + Uri.parse(url).getPath()).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    private static void opensPage(AboutActivity about, int button, int url, String title) throws IOException {
        click(about, button);
        AboutWebViewActivity page = openNext(AboutWebViewActivity.class);
        String loaded = shadowOf((WebView) page.findViewById(R.id.loading_webview)).getLastLoadedUrl();
        assertEquals(about.getString(url), loaded);
        String html = servedPage(loaded);
        assertTrue(html, html.contains(title));
    }

    @Test
    public void aboutShowsTheVersionOpensTheThreePagesAndWritesToThePharmacy() throws IOException {
        CoreScope.get().get(AuthenticationService.class).setAsGuest();
        MailApp.install(application());

        AboutActivity about = open(AboutActivity.class, AboutActivity.intent(application()));
        assertEquals(about.getString(R.string.about_version) + " 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        opensPage(about, R.id.about_terms_btn, R.string.config_terms_url, "Conditions d'utilisation");
        opensPage(about, R.id.about_privacy_btn, R.string.config_privacy_url, "Politique de confidentialit");
        opensPage(about, R.id.about_faq_btn, R.string.config_faq_url, "Foire aux questions");

        click(about, R.id.about_contact_us_email_btn);
        Intent sent = shadowOf(application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("pharmacie@example.com", sent.getData().getSchemeSpecificPart());
    }
}
