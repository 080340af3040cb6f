/*
 * Entry page of the health zone with two actions. Each tap first records an analytics access, with
 * its section and the origin taken from the arguments. Then it opens either the medication list
 * or, through an ACTION_VIEW intent, the topics link supplied by the injected controller.
 */
package com.pelmera.mapharmacie.healthzone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.AndroidScope;
import com.pelmera.core.healthzone.HealthZoneController;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.databinding.FragmentHealthZoneBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;

/**
 * Entry of the health zone: the medication search, and the health topics web page opened outside
 * the app.
 */
public class HealthZoneFragment extends BaseFragment {

    /**
     * Package-private so that HealthZoneFragment_ItchInjector can assign it during onCreate.
     */
    HealthZoneController healthZoneController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the view and its click handlers exist, so the controller is set by the
        // time a tap reads it.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_zone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentHealthZoneBinding binding = FragmentHealthZoneBinding.bind(view);
        binding.healthZoneMedications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics is recorded before navigation, so the access is counted even if the
                // next screen fails to open.
                Analytics.get().recordAccessHealthZone(Analytics.HealthSection.MEDICATIONS, getOrigin());
                startActivity(MedicationListActivity.intent(getContext()));
            }
        });
        binding.healthZoneTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.get().recordAccessHealthZone(Analytics.HealthSection.DISEASES, getOrigin());
                // The link string is parsed as a URI and handed to whichever app handles
                // ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(healthZoneController.getHealthZoneTopicsLink())));
            }
        });
    }

    private Analytics.HealthSectionOrigin getOrigin() {
        // Without arguments or without the origin extra, the origin falls back to MENU. For
        // example, a fragment created with plain new HealthZoneFragment() reports MENU.
        Analytics.HealthSectionOrigin origin = getArguments() != null ?
                (Analytics.HealthSectionOrigin) getArguments().getSerializable(HealthZoneActivity.EXTRA_ORIGIN) : null;
        return origin != null ? origin : Analytics.HealthSectionOrigin.MENU;
    }
}
