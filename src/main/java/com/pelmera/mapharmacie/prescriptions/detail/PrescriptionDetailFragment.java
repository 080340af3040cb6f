/*
 * Shows one prescription in the renewal flow: its name, Rx number, posology, prescriber, detail
 * rows, renewal countdown, history and reminder rows. From here the user can start a renewal, open
 * the drug fact sheet or edit reminders. The prescription comes from the host renewal activity the
 * first time and from saved state after a rebuild. updateUi redraws every view from the
 * prescription and from a PrescriptionViewData built over it. Reminder edits go to
 * NotificationPrescriptionActivity and come back through onActivityResult, which replaces the
 * prescription and redraws. Whether a renewal can start depends on the TimeFrames passed to
 * newInstance.
 */
package com.pelmera.mapharmacie.prescriptions.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PrescriptionReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFramesUtils;
import com.pelmera.mapharmacie.healthzone.MedicationActivity;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionActivity;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoContainer;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoRow;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailNotificationRow;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionHistoryContainer;
import com.pelmera.mapharmacie.prescriptions.internal.viewdata.PrescriptionViewData;
import com.pelmera.mapharmacie.prescriptions.renewal.BaseRenewalFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.Date;

public class PrescriptionDetailFragment extends BaseRenewalFragment implements BackableFragment
{
    @BindView(R.id.prescription_detail_name)
    TextView prescriptionName;
    @BindView(R.id.prescription_detail_rx)
    TextView prescriptionRx;
    @BindView(R.id.prescription_detail_posology)
    TextView prescriptionPosology;
    @BindView(R.id.prescription_detail_professional)
    TextView professional;

    @BindView(R.id.prescription_detail_info_container)
    PrescriptionDetailInfoContainer infoContainer;

    @BindView(R.id.prescription_detail_renewal_section)
    ViewGroup renewalSection;
    @BindView(R.id.prescription_detail_renewal_num_days)
    TextView renewalNumDays;
    @BindView(R.id.prescription_detail_renewal_label_days)
    TextView renewalLabelDays;

    @BindView(R.id.prescription_detail_history_section)
    ViewGroup historySection;
    @BindView(R.id.prescription_detail_history_container)
    PrescriptionHistoryContainer historyContainer;

    @BindView(R.id.prescription_detail_drug_factsheet)
    Button prescriptionDetailDrugFactsheet;

    @BindView(R.id.prescription_detail_notification_header)
    View notificationHeader;
    @BindView(R.id.prescription_detail_notification_renewal)
    PrescriptionDetailNotificationRow notificationRenewal;
    @BindView(R.id.prescription_detail_notification_term)
    PrescriptionDetailNotificationRow notificationTerm;

    /**
     * Both reminder rows use this request code, so either edit leads to the same refresh in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ALERT_SETTINGS = 1;
    private static final String SAVED_PRESCRIPTION = "prescription";
    private static final String ARG_TIME_FRAMES = "argTimeFrames";

    /**
     * The prescription currently shown. It is saved in onSaveInstanceState and replaced when a
     * reminder edit returns.
     */
    private Prescription prescription;
    /**
     * Rebuilt on each updateUi call. onDrugFactSheetClicked reads its DIN, so it is set only after
     * a prescription has been shown.
     */
    private PrescriptionViewData prescriptionViewData;

    /**
     * The TimeFrames travel as a fragment argument, so getTimeFrames only works on a fragment
     * created here.
     */
    public static PrescriptionDetailFragment newInstance(TimeFrames timeFrames)
    {
        PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TIME_FRAMES, timeFrames);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_prescription_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // On first creation the activity supplies the prescription. After a rebuild the saved copy
        // is used, which keeps any change made in the reminder screen.
        if (savedInstanceState == null)
            prescription = getRenewalActivity().getPrescription();
        else
            prescription = (Prescription) savedInstanceState.getSerializable(SAVED_PRESCRIPTION);

        // With no prescription, the views keep their layout defaults.
        if (prescription != null)
            updateUi();

        // Unlike the branch selection screen, this screen shows the branch header.
        getRenewalActivity().setShouldShowBranchHeader(true);
    }

    private void updateUi()
    {
        // A fresh PrescriptionViewData on each call keeps the displayed text in step with the
        // current prescription, including after a reminder edit.
        prescriptionViewData = new PrescriptionViewData(getActivity(), prescription);

        prescriptionName.setText(prescriptionViewData.getNameForDetail());
        prescriptionRx.setText(prescriptionViewData.getRxNumber());
        prescriptionPosology.setText(prescriptionViewData.getPosology());
        professional.setText(prescriptionViewData.getProfessional());

        infoContainer.setPrescriptionDetailViewData(prescriptionViewData.getDetailViewData(),
                PrescriptionDetailInfoRow.DisplayMode.DETAIL,
                getBaseActivity());

        renewalSection.setVisibility(prescriptionViewData.hasRenewalSection() ? View.VISIBLE : View.GONE);
        renewalNumDays.setText(prescriptionViewData.getRenewalNumDays());
        renewalLabelDays.setText(prescriptionViewData.getRenewalLabelDays());

        historySection.setVisibility(prescriptionViewData.hasHistorySection() ? View.VISIBLE : View.GONE);
        historyContainer.setPrescriptionHistoryViewData(prescriptionViewData.getHistoryViewData(), prescription, getBaseActivity());

        prescriptionDetailDrugFactsheet.setVisibility(prescriptionViewData.hasPrescriptionDetailDrugFactsheet() ? View.VISIBLE : View.GONE);

        boolean isRenewalNotificationAllowed;
        boolean isDueNotificationAllowed;

        PrescriptionReminderSetting prescriptionReminderSetting = prescription.getPrescriptionReminderSetting();
        // Enabled states and next dates are set only when reminder settings exist. Without
        // settings, the rows keep what they showed before and both allowed flags below become
        // false.
        if (prescriptionReminderSetting != null)
        {
            RenewalReminderSetting renewalReminderSetting = prescriptionReminderSetting.getCurrentRenewalReminderSetting();
            DueReminderSetting dueReminderSetting = prescriptionReminderSetting.getCurrentDueReminderSetting();

            notificationRenewal.setNotificationEnabled(renewalReminderSetting != null && renewalReminderSetting.getEnabled());
            notificationTerm.setNotificationEnabled(dueReminderSetting != null && dueReminderSetting.getEnabled());
            // Both date helpers dereference the reminder settings, so they can only run inside
            // this null check.
            notificationRenewal.setNextNotificationDate(getEstimatedRenewalNextDateFrom(prescription));
            notificationTerm.setNextNotificationDate(getEstimatedDueNextDateFrom(prescription));
        }

        // A reminder kind is allowed when settings exist and its allowed type is not None. The
        // header appears if either kind is allowed.
        isRenewalNotificationAllowed = prescriptionReminderSetting != null && prescriptionReminderSetting.getAllowedRenewalReminderType() != PPSEnums.RenewalReminderTypes.None;
        isDueNotificationAllowed = prescriptionReminderSetting != null && prescriptionReminderSetting.getAllowedDueReminderType() != PPSEnums.DueReminderTypes.None;

        notificationRenewal.setNotificationAllowed(isRenewalNotificationAllowed);
        notificationRenewal.setIcon(R.drawable.ic_alarm);

        notificationTerm.setNotificationAllowed(isDueNotificationAllowed);
        notificationTerm.setIcon(R.drawable.ic_calendar);

        notificationHeader.setVisibility(isRenewalNotificationAllowed || isDueNotificationAllowed ?
                View.VISIBLE :
                View.GONE);
    }

    /**
     * Returns the next renewal reminder date, or null when that reminder is missing or disabled. A
     * specific date is used only when one is set and the allowed type is BySpecificDate. Otherwise
     * the date is the renewal service date minus daysBeforeRenewalDate: a service date ten days
     * ahead with 3 days before gives seven days ahead. With no service date the result is null.
     * The caller must make sure the reminder settings are not null.
     */
    private Date getEstimatedRenewalNextDateFrom(Prescription prescription)
    {
        PrescriptionReminderSetting prescriptionReminderSetting = prescription.getPrescriptionReminderSetting();
        RenewalReminderSetting renewalReminderSetting = prescriptionReminderSetting.getCurrentRenewalReminderSetting();

        if (renewalReminderSetting != null && renewalReminderSetting.getEnabled())
        {
            if ((renewalReminderSetting.getSpecificDateTime() != null) &&
                    (prescriptionReminderSetting.getAllowedRenewalReminderType() == PPSEnums.RenewalReminderTypes.BySpecificDate))
            {
                return renewalReminderSetting.getSpecificDateTime();
            }
            else
            {
                if (prescription.getRenewalServiceDate() != null)
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(prescription.getRenewalServiceDate());
                    // The negated count moves the calendar backward, and Calendar.add crosses into
                    // the previous year when needed.
                    calendar.add(Calendar.DAY_OF_YEAR, -renewalReminderSetting.getDaysBeforeRenewalDate());
                    return calendar.getTime();
                }
            }
        }

        return null;
    }

    /**
     * Returns the renewal service date minus daysBeforeDueDate. For example, a service date 30
     * days ahead with 5 days before gives 25 days ahead. The result is null when the due reminder
     * is missing or disabled, when its allowed type is None or ByRenewalRemaining, or when there
     * is no service date. Reminder settings must not be null.
     */
    private Date getEstimatedDueNextDateFrom(Prescription prescription)
    {
        PrescriptionReminderSetting prescriptionReminderSetting = prescription.getPrescriptionReminderSetting();
        DueReminderSetting dueReminderSetting = prescriptionReminderSetting.getCurrentDueReminderSetting();

        if (dueReminderSetting != null && dueReminderSetting.getEnabled() &&
                prescriptionReminderSetting.getAllowedDueReminderType() != PPSEnums.DueReminderTypes.None &&
                prescriptionReminderSetting.getAllowedDueReminderType() != PPSEnums.DueReminderTypes.ByRenewalRemaining &&
                prescription.getRenewalServiceDate() != null)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(prescription.getRenewalServiceDate());
            calendar.add(Calendar.DAY_OF_YEAR, -dueReminderSetting.getDaysBeforeDueDate());
            return calendar.getTime();
        }

        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Saves the current prescription, including any reminder update, so onViewCreated restores
        // it instead of reading the activity's copy.
        outState.putSerializable(SAVED_PRESCRIPTION, prescription);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar)
    {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.prescription_detail_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the reminder screen replaces the prescription. A cancel
        // leaves both the prescription and the UI unchanged.
        if ((requestCode == REQUEST_CODE_ALERT_SETTINGS) && (resultCode == Activity.RESULT_OK))
        {
            prescription = NotificationPrescriptionActivity.getPrescriptionFromResult(data);
            updateUi();
        }
    }

    @OnClick(R.id.prescription_detail_btn)
    void onRenewalBtnClicked()
    {
        final RenewalViewData renewalViewData = getRenewalViewData();

        TimeFrames timeFrames = getTimeFrames();

        // When time frames are available the renewal goes ahead. Otherwise a dialog explains that
        // renewal is unavailable, with the pharmacy phone number formatted into the message.
        if (TimeFramesUtils.hasTimeFrames(timeFrames))
        {
            // The renewal covers only this prescription, so the list holds its number alone.
            renewalViewData.setPrescriptionsRx(Lists.newArrayList(prescription.getNumber()));

            Analytics.get().recordRenewalStarted(Analytics.RenewalOrigin.PRESCRIPTION);

            // Analytics is recorded before moving on, so each tap that starts a renewal here is
            // counted once.
            getRenewalActivity().loadNextFragment();
        }
        else
        {
            String message = String.format(getString(R.string.renewal_temporary_unavailable_message), renewalViewData.getPharmacyPhoneNumber());

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.renewal_temporary_unavailable_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    @OnClick(R.id.prescription_detail_drug_factsheet)
    void onDrugFactSheetClicked()
    {
        Analytics.get().recordAccessHealthZone(Analytics.HealthSection.MEDICATIONS,
                Analytics.HealthSectionOrigin.PRESCRIPTION);

        // Opens the medication screen for this prescription's DIN, taken from the view data built
        // in updateUi.
        startActivity(MedicationActivity.intent(getActivity(), prescriptionViewData.getDin()));
    }

    @OnClick(R.id.prescription_detail_notification_renewal)
    void onNotificationRenewalClicked()
    {
        // Both reminder rows open the same screen and differ only in type. The result comes back
        // under REQUEST_CODE_ALERT_SETTINGS.
        startActivityForResult(NotificationPrescriptionActivity.intent(getActivity(), prescription, NotificationPrescriptionActivity.Type.RENEWAL), REQUEST_CODE_ALERT_SETTINGS);
    }

    @OnClick(R.id.prescription_detail_notification_term)
    void onNotificationTermClicked()
    {
        startActivityForResult(NotificationPrescriptionActivity.intent(getActivity(), prescription, NotificationPrescriptionActivity.Type.TERM), REQUEST_CODE_ALERT_SETTINGS);
    }

    @Override
    public boolean onBackPressed()
    {
        // Back closes the whole renewal activity rather than returning to an earlier step, then
        // returns false as the branch screen does.
        getRenewalActivity().finish();

        return false;
    }

    public TimeFrames getTimeFrames()
    {
        // Reads the argument stored by newInstance and casts it back to TimeFrames.
        return (TimeFrames)getArguments().getSerializable(ARG_TIME_FRAMES);
    }
}
