/*
 * Runs the health zone flows for a signed-in account against the test server, whose data the tests
 * change first when they need to. Before each test, HealthZoneActivity is opened from the menu
 * origin. Each test then taps an entry and follows the screen it starts: a paged keyword search, a
 * factsheet rendered as HTML, and an outside topics page.
 */
package com.pelmera.mapharmacie.healthzone;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.healthzone.adapter.MedicineListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health zone, signed in, from its menu entry: the medication search, a factsheet and the
 * health topics page.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthZoneJobsTest extends ScreenJobsTest {
    /**
     * Opened fresh before each test by openHealthZone.
     */
    private HealthZoneActivity zone;

    @Before
    public void openHealthZone() {
        signedIn();
        zone = open(HealthZoneActivity.class, HealthZoneActivity.intent(RuntimeEnvironment.getApplication(), Analytics.HealthSectionOrigin.MENU));
    }

    @Test
    public void medicationsAreSearchedByKeywordPageByPage() {
        // 60 more medications, so that the search (50 a page) has two pages.
        JsonArray medications = server.store().data().get("medications").asArray();
        for (int i = 1; i <= 60; i++) {
            // DINs are zero-padded to five digits after 099, so i = 1 gives "09900001" and i = 60
            // gives "09900060".
            medications.add(new JsonObject().add("din", String.format("099%05d", i)).add("slug", "vitamine-c-" + i).add("name", "Vitamine C " + i));
        }
        click(zone, R.id.health_zone_medications);
        MedicationListActivity list = openNext(MedicationListActivity.class);

        // No keyword: the prompt is shown and nothing is searched.
        View switcher = list.findViewById(R.id.medecine_list_loading_switcher);
        assertTrue(texts(switcher), texts(switcher).contains(list.getString(R.string.health_zone_medications_search)));

        search(list, "vitamine");
        ListView listView = list.findViewById(R.id.medecine_list_view);
        MedicineListAdapter adapter = (MedicineListAdapter) listView.getAdapter();
        // 51 rows are the 50 results of the first page plus the loading row at the end.
        waitUntil(() -> adapter.getCount() == 51);
        assertEquals("Vitamine C 1", adapter.getItem(0).name());

        // The user scrolls to the loading row at the end: the next page is added.
        adapter.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        adapter.onScroll(listView, 0, 51, 51);
        // 60 rows are every match with no loading row left, so the second page added the last 10.
        waitUntil(() -> adapter.getCount() == 60);
        assertEquals("Vitamine C 60", adapter.getItem(59).name());
    }

    @Test
    public void aMedicationFactsheetShowsWithItsImage() {
        click(zone, R.id.health_zone_medications);
        MedicationListActivity list = openNext(MedicationListActivity.class);
        search(list, "ibuprof");
        ListView listView = list.findViewById(R.id.medecine_list_view);
        // The keyword matches a single medication in the server's data.
        waitUntil(() -> listView.getAdapter().getCount() == 1);
        shadowOf(listView).performItemClick(0);

        MedicationActivity factsheet = openNext(MedicationActivity.class);
        WebView webView = factsheet.findViewById(R.id.loading_webview);
        // The factsheet is loaded as HTML data with a base URL, which the WebView shadow records
        // as its last such load.
        waitUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Ibuprofène 200 mg") && html.contains("Brûlures d'estomac."));
        // The image is inlined into the HTML as a base64 PNG data URI.
        assertTrue(html, html.contains("<img src=\"data:image/png;base64, iVBOR"));
    }

    @Test
    public void theHealthTopicsPageOpens() {
        click(zone, R.id.health_zone_topics);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // In the account's language, French.
        assertEquals(server.baseUrl() + "/web/fr/sujets-sante", intent.getDataString());
    }

    /** Opens the search of the action bar and types the keywords into it. */
    private static void search(MedicationListActivity list, String keywords) {
        // Taps the search action, writes the keywords into the search view's text field, then
        // idles so the query is handled.
        click(list, R.id.search);
        ((TextView) list.findViewById(R.id.search_src_text)).setText(keywords);
        idle();
    }
}
