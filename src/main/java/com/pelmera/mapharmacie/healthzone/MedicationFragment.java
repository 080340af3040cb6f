/*
 * Fetches one medication and shows its HTML factsheet in a web view behind a loading switcher.
 * onViewCreated binds the layout and starts the first fetch. Each fetch shows the loader, picks
 * the controller call from the arguments, subscribes once to the operation's finish event on the
 * UI thread, and then starts it. A failure shows a retry message whose button runs the same fetch
 * again.
 */
package com.pelmera.mapharmacie.healthzone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.AndroidScope;
import com.pelmera.core.healthzone.HealthZoneController;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.LoadingWebviewBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Fetches a medication and shows its factsheet, rendered as HTML by the view data, in a web view.
 */
public class MedicationFragment extends BaseFragment {

    /**
     * Package-private so that MedicationFragment_ItchInjector can assign it during onCreate.
     */
    HealthZoneController healthZoneController;

    /**
     * Kept as a field because both the retry listener and the fetch callback reuse it after
     * onViewCreated.
     */
    private LoadingWebviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = LoadingWebviewBinding.bind(view);
        // Set before the first fetch so that a failure can be retried right away.
        binding.loadingWebviewSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchMedication();
            }
        });

        fetchMedication();
    }

    private void fetchMedication() {
        // Each fetch, including a retry, puts the loader back up before anything is requested.
        binding.loadingWebviewSwitcher.displayLoading(getString(R.string.loading), "");

        // A summary from a search takes precedence. Without one, the DIN string from the other
        // intent factory is used.
        HealthZoneMedicationSummary medication = (HealthZoneMedicationSummary) getArguments().getSerializable(MedicationActivity.EXTRA_MEDICATION);
        SCRATCHOperation<HealthZoneMedicationViewData> operation = medication != null ?
                healthZoneController.fetchMedication(medication) :
                healthZoneController.fetchMedication(getArguments().getString(MedicationActivity.EXTRA_DIN));

        // The subscription is made before start(), so the finish event has a listener in place.
        // Its token is handed to resumeAndPauseSubscriptionManager, which owns its lifetime.
        resumeAndPauseSubscriptionManager.add(operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<HealthZoneMedicationViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<HealthZoneMedicationViewData> result) {
                if (result.isSuccess()) {
                    // Null base and history URLs: the HTML string is rendered as given, as
                    // text/html in UTF-8.
                    binding.loadingWebview.loadDataWithBaseURL(null, result.getSuccessValue().getHtmlText(), "text/html", "UTF-8", null);
                    binding.loadingWebviewSwitcher.setLoadingVisible(false);
                } else if (result.hasErrors()) {
                    binding.loadingWebviewSwitcher.displayRetryMessage(getString(R.string.error), getString(R.string.health_zone_medications_fetch_failed));
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance()));
        // Nothing runs until start() is called, which is why it comes after the subscription.
        operation.start();
    }
}
