/*
 * Shows a summary of a prescription renewal request, built from the view data supplied by the base
 * renewal class, and sends it when the button is pressed. onViewCreated sets the prescriptions
 * header and then calls setData, which fills every label, sets each row's visibility and builds
 * the styled list of prescription numbers. Pressing send either leaves the screen, if the renewal
 * was already sent, or builds the Renewal in SavePhotoAsyncTask and passes it to orderRenewal,
 * which subscribes to the patient service. On success renewalDidSucceed marks the view data as
 * sent, stores the order number and request date, and reruns setData so the same views show the
 * confirmed state; on failure an error dialog is shown and the button stops loading.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.TimeFrameFormatter;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class RenewalSummaryFragment extends BaseRenewalFragment {

    /**
     * Filled by member injection; it is only used by orderRenewal, so it must be set before a send
     * is triggered.
     */
    @Inject
    PatientService patientService;

    @BindView(R.id.renewal_summary_request_date_label)
    TextView requestDateLabel;
    @BindView(R.id.renewal_summary_request_date)
    TextView requestDate;

    @BindView(R.id.renewal_summary_delivery_label)
    TextView deliveryLabel;
    @BindView(R.id.renewal_summary_delivery_address)
    TextView deliveryAddress;

    @BindView(R.id.renewal_summary_date_label)
    TextView dateLabel;
    @BindView(R.id.renewal_summary_date)
    TextView date;

    @BindView(R.id.renewal_summary_prescriptions_rx_title)
    TextView prescriptionRxTitle;
    @BindView(R.id.renewal_summary_prescriptions_rx)
    TextView prescriptionsRx;

    @BindView(R.id.renewal_summary_ref_number_title)
    TextView refNumberTitle;
    @BindView(R.id.renewal_summary_ref_number)
    TextView refNumber;

    @BindView(R.id.renewal_summary_prescription_note_title)
    TextView prescriptionNoteTitle;
    @BindView(R.id.renewal_summary_prescription_note)
    TextView prescriptionNote;

    @BindView(R.id.renewal_summary_delivery_note_title)
    TextView deliveryNoteTitle;
    @BindView(R.id.renewal_summary_delivery_note)
    TextView deliveryNote;

    @BindView(R.id.renewal_summary_send_btn)
    LoadingButton sendBtn;

    @BindView(R.id.renewal_summary_subtitle)
    TextView subtitle;

    /**
     * State shared by setData, the click handler and renewalDidSucceed; it is assigned in
     * onViewCreated and changed after a successful send.
     */
    private RenewalViewData renewalViewData;

    public static RenewalSummaryFragment newInstance() {
        return new RenewalSummaryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean shouldUseAbbreviation = getResources().getBoolean(R.bool.use_abbreviation);
        String headerResource = getResources()
                .getString(shouldUseAbbreviation
                        ? R.string.renewal_summary_prescriptions_header_abbr
                        : R.string.renewal_summary_prescriptions_header);

        prescriptionRxTitle.setText(headerResource);

        // Must be assigned before setData, which reads it on almost every line.
        renewalViewData = getRenewalViewData();
        setData();
        getRenewalActivity().setShouldShowBranchHeader(true);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.renewal_summary_view_title);
    }

    private void setData() {
        // Read again each time setData runs, including the rerun after a successful send.
        sendBtn.setText(renewalViewData.getConfirmationBtnStringResource());
        subtitle.setText(renewalViewData.getSubtitleStringResource());

        // Stays null if the delivery method is neither PickUp nor Delivery, which hides the date
        // label and value below.
        TimeFrame selectedTimeFrame = null;

        switch (renewalViewData.getDeliveryMethod()) {
            case PickUp:
                deliveryLabel.setText(R.string.renewal_summary_retrieval);
                dateLabel.setText(R.string.renewal_summary_retrieval_date);
                selectedTimeFrame = renewalViewData.getSelectedPickupTimeFrame();
                break;
            case Delivery:
                deliveryLabel.setText(R.string.renewal_summary_delivered);
                dateLabel.setText(R.string.renewal_summary_delivery_date);
                selectedTimeFrame = renewalViewData.getSelectedDeliveryTimeFrame();
                break;
        }

        // The address is shown for both pickup and delivery; a null address would throw here.
        deliveryAddress.setText(renewalViewData.getAddress().longAddress());

        if (selectedTimeFrame != null) {
            date.setText(TimeFrameFormatter.getDisplayableTimeFrameForSummary(getActivity(), selectedTimeFrame));
        }

        dateLabel.setVisibility(selectedTimeFrame != null ? View.VISIBLE : View.GONE);
        date.setVisibility(selectedTimeFrame != null ? View.VISIBLE : View.GONE);

        // Builds one line per unique prescription number. For {"123", "456"} where only 123
        // matches a prescription, the text is "Rx 123 Name\nRx 456", with "Rx " green and "Rx 123"
        // bold. beginIndex marks where the current line starts, so each span covers only that
        // line.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int beginIndex = 0;
        int rxIndex = 0;

        Set<String> uniquePrescriptionRx = renewalViewData.getUniquePrescriptionsRx();
        List<Prescription> possiblePrescriptions = getRenewalActivity().getPrescriptionList();

        for (final String prescriptionRx : uniquePrescriptionRx) {
            // Linear scan of the activity's prescription list for the first entry whose number
            // equals this one; the result is absent when none match.
            Optional<Prescription> currentPrescription = Iterables.tryFind(
                    possiblePrescriptions,
                    new Predicate<Prescription>() {
                        @Override
                        public boolean apply(Prescription input) {
                            return input.getNumber().equals(prescriptionRx);
                        }
                    });

            ssb.append("Rx ");
            // The colour span ends at the current length, before the number is appended, so only
            // "Rx " is green.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_green)),
                    beginIndex, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ssb.append(prescriptionRx);
            // Starts at the same beginIndex, so the bold covers "Rx " plus the number but not the
            // display name appended after it.
            ssb.setSpan(new StyleSpan(Typeface.BOLD),
                    beginIndex,
                    ssb.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // With no matching prescription, only the prefix and the number are shown.
            if (currentPrescription.isPresent()) {
                ssb.append(" ").append(currentPrescription.get().getPrescriptionDisplayName());
            }

            // A newline goes only between entries, so there is no trailing blank line; rxIndex
            // counts iterations because a Set has no index.
            if (rxIndex < uniquePrescriptionRx.size() - 1) {
                ssb.append("\n");
            }

            // The next entry's spans start after the newline that was just appended.
            beginIndex = ssb.length();
            rxIndex++;
        }

        prescriptionsRx.setText(ssb);

        // The title and the list are hidden together when there are no numbers.
        int isVisible = uniquePrescriptionRx.isEmpty() ? View.GONE : View.VISIBLE;
        prescriptionsRx.setVisibility(isVisible);
        prescriptionRxTitle.setVisibility(isVisible);

        int refNumberVisibility = renewalViewData.hasRefNumber() ? View.VISIBLE : View.GONE;
        refNumberTitle.setVisibility(refNumberVisibility);
        refNumber.setVisibility(refNumberVisibility);
        // The text is set even when the row is hidden, so it is already filled when a later
        // setData call shows it.
        refNumber.setText(renewalViewData.getRefNumber());

        // Both the prescription note title and the note are hidden when isNewRx() is true.
        prescriptionNoteTitle.setVisibility(isNewRx() ? View.GONE : View.VISIBLE);
        prescriptionNote.setVisibility(isNewRx() ? View.GONE : View.VISIBLE);
        // A null or empty note falls back to the "no note" string; the delivery note below follows
        // the same rule.
        prescriptionNote.setText(SCRATCHStringUtils.isNullOrEmpty(renewalViewData.getPrescriptionsNote()) ?
                getString(R.string.renewal_summary_no_note) : renewalViewData.getPrescriptionsNote());
        deliveryNote.setText(SCRATCHStringUtils.isNullOrEmpty(renewalViewData.getDeliveryNote()) ?
                getString(R.string.renewal_summary_no_note) : renewalViewData.getDeliveryNote());

        // Delivery uses the note_retrieval title; every other method, including PickUp, uses
        // note_pickup.
        if (renewalViewData.getDeliveryMethod() == PPSEnums.ShippingKinds.Delivery) {
            deliveryNoteTitle.setText(R.string.renewal_summary_note_retrieval);
        }
        else {
            deliveryNoteTitle.setText(R.string.renewal_summary_note_pickup);
        }

        requestDateLabel.setVisibility(renewalViewData.hasRequestDate() ? View.VISIBLE : View.GONE);
        requestDate.setVisibility(renewalViewData.hasRequestDate() ? View.VISIBLE : View.GONE);
        // As with the reference number, the text is set regardless of hasRequestDate.
        requestDate.setText(renewalViewData.getFormattedRequestDate(getActivity()));
    }

    @OnClick(R.id.renewal_summary_send_btn)
    void onSendBtnClicked() {
        // The button has two roles: after a successful send it navigates away; before that it
        // sends the request.
        if (renewalViewData.isRenewalSent()) {
            // In this mode the activity simply finishes. Otherwise HomeActivity is started with
            // BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY.
            if (getRenewalActivity().isPriorxRenewal()) {
                getActivity().finish();
            } else {
                Intent restartIntent = HomeActivity.newIntent(getActivity());
                restartIntent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
                startActivity(restartIntent);
            }
        } else {
            // The loading state stays on until the orderRenewal callback turns it off, on either
            // success or failure.
            sendBtn.setLoading(true);

            // getRenewal runs in doInBackground, off the UI thread. Its result comes back to the
            // UI thread in onPostExecute, which calls orderRenewal.
            new SavePhotoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renewalViewData);
        }
    }

    private void orderRenewal(Renewal renewal) {
        // The callback is delivered through the UI thread dispatch queue, so it can update views
        // directly.
        SCRATCHObservable.Token token = patientService.orderRenewal(renewal)
                .subscribeOnce(
                        new SCRATCHObservable.Callback<SCRATCHStateData<Integer>>() {
                            @Override
                            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<Integer> stateData) {
                                if (stateData.isSuccess()) {
                                    renewalDidSucceed(stateData.getData());
                                } else {
                                    // Only the first error is reported. The mapper picks a message
                                    // from its code and falls back to renewal_failure_text.
                                    SCRATCHOperationError error = stateData.getErrors().get(0);
                                    AlertUtils.displayError(getContext(),
                                            getString(R.string.renewal_failure_title),
                                            PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(),
                                                    error.getCode(),
                                                    R.string.renewal_failure_text,
                                                    error.getCode()));

                                    // renewalSent is still false here, so the next press of the
                                    // re-enabled button sends the request again.
                                    sendBtn.setLoading(false);
                                }
                            }
                        },
                        UiThreadDispatchQueue.getSharedInstance());
        // The subscription token is kept in the inherited resumeAndPauseSubscriptionManager rather
        // than being dropped.
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void renewalDidSucceed(int orderId) {
        // A new prescription records an add-prescription event. Otherwise the renewal event gets
        // the number of unique prescription numbers; for three numbers the count is 3.
        Analytics.DeliveryMethod deliveryMethod = Analytics.DeliveryMethod.from(renewalViewData.getDeliveryMethod());
        if (isNewRx()) {
            Analytics.get().recordAddPrescriptionCompleted(deliveryMethod);
        } else {
            Integer prescriptionCount = renewalViewData.getUniquePrescriptionsRx().size();
            Analytics.get().recordRenewalCompleted(prescriptionCount, deliveryMethod);
        }

        // These three setters must run before setData, which reads the sent flag, the reference
        // number and the request date. For orderId 4521, the reference row then shows "4521" and
        // the request date shows the current time.
        renewalViewData.setRenewalSent(true);
        renewalViewData.setRefNumber(String.valueOf(orderId));
        renewalViewData.setRequestDate(new Date());
        setData();
        sendBtn.setLoading(false);
        // The success message formats the view data's string resource with orderId.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.success_title)
                .setMessage(getString(renewalViewData.getSuccessDialogStringResource(), orderId))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * A non-static inner class, so it calls the fragment's getActivity and orderRenewal.
     */
    private class SavePhotoAsyncTask extends AsyncTask<RenewalViewData, Void, Renewal> {

        @Override
        protected Renewal doInBackground(RenewalViewData... viewData) {
            // Only the first argument is used; executeOnExecutor in onSendBtnClicked passes
            // exactly one.
            return viewData[0].getRenewal(getActivity());
        }

        @Override
        protected void onPostExecute(Renewal renewal) {
            // Runs on the UI thread, so the order is started from the main thread.
            orderRenewal(renewal);
        }
    }
}
