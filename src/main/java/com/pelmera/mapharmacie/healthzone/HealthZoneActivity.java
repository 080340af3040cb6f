/*
 * Hosts the health zone entry. The intent factory stores the analytics origin as an extra.
 * onCreate hands all the intent's extras to HealthZoneFragment as arguments, where the origin is
 * read back under the same key.
 */
package com.pelmera.mapharmacie.healthzone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class HealthZoneActivity extends BaseMenuSectionActivity {
    /**
     * Package-private so that HealthZoneFragment reads the origin with this same key.
     */
    static final String EXTRA_ORIGIN = "com_pelmera_mapharmacie_health_zone_origin";

    /**
     * The origin is reported with every health zone section the user opens from here.
     */
    public static Intent intent(Context context, Analytics.HealthSectionOrigin origin) {
        Intent intent = new Intent(context, HealthZoneActivity.class);
        // Stored as a Serializable extra. A null origin is allowed, and the fragment then reports
        // MENU.
        intent.putExtra(EXTRA_ORIGIN, origin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first launch. After a restore the fragment manager recreates the fragment
        // together with its arguments.
        if (savedInstanceState == null) {
            HealthZoneFragment fragment = new HealthZoneFragment();
            fragment.setArguments(getIntent().getExtras());
            loadFragment(fragment);
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.HEALTH_ZONE;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.section_health_zone_title);
    }
}
