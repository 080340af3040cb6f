/*
 * Lets the user choose pickup or delivery for a renewal, together with a time frame and a note.
 * onViewCreated fills the two DeliveryMethodView options from RenewalViewData on a fresh start, or
 * from the saved method after recreation. fetchTimeFrames then loads the branch's time frames into
 * both options. updateDeliveryMethod is the single place that checks one option and unchecks the
 * other, with listeners detached while it does so. onNextBtnClicked copies the choices back into
 * RenewalViewData before advancing.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFramesUtils;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.pelmera.mapharmacie.prescriptions.renewal.views.DeliveryMethodView;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.coffeeshop.view.checkable.CheckableRelativeLayout;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public class RenewalDeliveryMethodFragment extends BaseRenewalFragment implements CheckableRelativeLayout.OnCheckedChangeListener {

    private static final String EXTRA_DELIVERY_METHOD = "deliveryMethod";

    public static RenewalDeliveryMethodFragment newInstance() {
        return new RenewalDeliveryMethodFragment();
    }

    PatientService patientService;

    @BindView(R.id.renewal_delivery_method_loading_switcher) LoadingSwitcher loadingView;
    @BindView(R.id.renewal_delivery_method_pickup) DeliveryMethodView deliveryMethodPickup;
    @BindView(R.id.renewal_delivery_method_delivery) DeliveryMethodView deliveryMethodDelivery;
    @BindView(R.id.renewal_delivery_method_note) TextView note;

    /**
     * Tracks the option currently checked, and null leaves both unchecked. It is saved in
     * onSaveInstanceState and restored in onViewCreated.
     */
    private PPSEnums.ShippingKinds deliveryMethod;

    private RenewalViewData renewalViewData;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, ahead of onViewCreated, where patientService is first used.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_delivery_method, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        renewalViewData = getRenewalViewData();

        if (savedInstanceState != null) {
            deliveryMethod = (PPSEnums.ShippingKinds) savedInstanceState.getSerializable(EXTRA_DELIVERY_METHOD);
            // On recreation only the method is reapplied. setData below is skipped, so the renewal
            // data does not overwrite what was on screen.
            updateDeliveryMethod(deliveryMethod);
        }

        loadingView.setRetryBtnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                loadingView.displayLoading(getString(R.string.renewal_delivery_method_loading_title),
                                           getString(R.string.renewal_delivery_method_loading_message));
                fetchTimeFrames();
            }
        });

        deliveryMethodPickup.addOnCheckedChangeListener(this);
        deliveryMethodDelivery.addOnCheckedChangeListener(this);

        if (savedInstanceState == null) {
            setData();
        }

        getRenewalActivity().setShouldShowBranchHeader(true);
        // Runs on every view creation, restored or not, so the time frames are always reloaded.
        fetchTimeFrames();
    }

    @Override protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(getRenewalOrNewTitle());
    }

    private void fetchTimeFrames() {
        loadingView.displayLoading(getString(R.string.renewal_delivery_method_loading_title),
                                   getString(R.string.renewal_delivery_method_loading_message));

        // The branch id comes from RenewalViewData's branch summary, while onNextBtnClicked reads
        // the pickup address from the activity's summary.
        SCRATCHObservable.Token token = patientService.getTimeFrames(renewalViewData.getBranchSummary().getBranchId())
          .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<TimeFrames>>() {
              @Override public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<TimeFrames> event) {
                  if (event.isSuccess()) {
                      TimeFrames timeFrames = event.getData();
                      deliveryMethodPickup.setTimeFrames(timeFrames.getPickupTimeFrames());
                      deliveryMethodDelivery.setTimeFrames(timeFrames.getDeliveryTimeFrames());
                      
                     // New prescriptions never offer delivery. Renewals offer it only when
                     // TimeFramesUtils reports delivery time frames.
                     if (renewalViewData.isNewRx()) {
                          deliveryMethodDelivery.setVisibility(View.GONE);
                      } else {
                          deliveryMethodDelivery.setVisibility(TimeFramesUtils.hasDeliveryTimeFrames(timeFrames) ?
                                  View.VISIBLE : View.GONE);
                      }
                     
                      loadingView.setLoadingVisible(false);

                  } else if (event.hasErrors()){
                      // Only the first error's code is mapped to a message, with
                      // prescription_list_loading_error_message as the fallback.
                      SCRATCHOperationError error = event.getErrors().get(0);
                      loadingView.displayRetryMessage(getString(R.string.prescription_list_loading_error),
                              PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(),
                                                                                  error.getCode(),
                                                                                  R.string.prescription_list_loading_error_message,
                                                                                  error.getCode()));
                  } else {
                      // Reached when the event is neither a success nor carries errors.
                      loadingView.displayRetryMessage(getString(R.string.error), getString(R.string.error_generic_message));
                  }
              }
          }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_DELIVERY_METHOD, deliveryMethod);

        super.onSaveInstanceState(outState);
    }

    private void setData() {
        updateDeliveryMethod(renewalViewData.getDeliveryMethod());
        deliveryMethodDelivery.setSelectedTimeFrame(renewalViewData.getSelectedDeliveryTimeFrame());
        deliveryMethodPickup.setSelectedTimeFrame(renewalViewData.getSelectedPickupTimeFrame());
        note.setText(renewalViewData.getDeliveryNote());
    }

    private void updateDeliveryMethod(PPSEnums.ShippingKinds newDeliveryMethod) {
        deliveryMethod = newDeliveryMethod;

        // The listeners come off first because setChecked would otherwise call onCheckedChanged,
        // which calls back into this method.
        deliveryMethodPickup.removeOnCheckedChangeListener(this);
        deliveryMethodDelivery.removeOnCheckedChangeListener(this);

        // Both flags derive from one value, so at most one option is checked.
        deliveryMethodPickup.setChecked(deliveryMethod == PPSEnums.ShippingKinds.PickUp);
        deliveryMethodDelivery.setChecked(deliveryMethod == PPSEnums.ShippingKinds.Delivery);

        deliveryMethodPickup.addOnCheckedChangeListener(this);
        deliveryMethodDelivery.addOnCheckedChangeListener(this);
    }

    // CheckableRelativeLayout.OnCheckedChangeListener
    @Override public void onCheckedChanged(CheckableRelativeLayout button, boolean isChecked) {
        // isChecked is not read: any change on the pickup view selects PickUp, and any change on
        // the other view selects Delivery. Example: unchecking pickup still yields PickUp, so
        // pickup is checked again.
        updateDeliveryMethod(button == deliveryMethodPickup ? PPSEnums.ShippingKinds.PickUp : PPSEnums.ShippingKinds.Delivery);
    }

    @OnClick(R.id.renewal_delivery_method_next_btn) void onNextBtnClicked() {
        renewalViewData.setDeliveryNote(note.getText().toString());
        // With neither option checked, this still records Delivery.
        renewalViewData.setDeliveryMethod(deliveryMethodPickup.isChecked() ?
                                                  PPSEnums.ShippingKinds.PickUp : PPSEnums.ShippingKinds.Delivery);
        // Both time frames are stored, whichever method is chosen.
        renewalViewData.setSelectedDeliveryTimeFrame(deliveryMethodDelivery.getSelectedTimeFrame());
        renewalViewData.setSelectedPickupTimeFrame(deliveryMethodPickup.getSelectedTimeFrame());

        if (deliveryMethodPickup.isChecked()) {
            BranchSummary branchSummary = getRenewalActivity().getBranchSummary();
            // Choosing pickup replaces the delivery address with the branch's own address, taken
            // from the renewal activity.
            renewalViewData.setAddress(branchSummary.getAddress());
        }

        getRenewalActivity().loadNextFragment();
    }
}
