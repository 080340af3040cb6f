/*
 * Edits one reminder of a prescription, picked by the host activity's Type: RENEWAL edits the
 * renewal reminder and TERM edits the due reminder. onViewCreated reads the prescription and type
 * from the activity, shows only the fields that the prescription's allowed reminder types permit,
 * and fills them from the current setting or a new default. On submit, a clone of the reminder
 * settings is updated from the form and sent through NotificationService. The UI-thread callback
 * either shows an error, or stores the clone on the prescription and finishes the activity with it
 * as the result.
 */
package com.pelmera.mapharmacie.notifications.prescription;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PrescriptionReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.Date;

import javax.inject.Inject;

public class NotificationPrescriptionFragment extends BaseFragment {
    /*
     * Attributes
     ******************************************************************************/
    private boolean wasTurnedOn;

    /**
     * Clone that is edited and sent. It replaces the prescription's settings only after the
     * service reports success, so a failed save leaves the prescription unchanged.
     */
    private PrescriptionReminderSetting pendingAlert;
    private Prescription prescription;
    private NotificationPrescriptionActivity.Type type;

    @BindView(R.id.notification_prescription_header) SectionHeader prescriptionHeader;
    @BindView(R.id.notification_prescription_alert_enabled) FormCheckBox alertEnabled;
    @BindView(R.id.notification_prescription_days_before_renewal) FormEditText daysBeforeRenewal;
    @BindView(R.id.notification_prescription_expiration_date_renewal) FormDate expirationDate;
    @BindView(R.id.notification_prescription_term_renewal_left) FormEditText termRenewalLeft;
    @BindView(R.id.notification_prescription_days_before_term) FormEditText daysBeforeTerm;
    @BindView(R.id.notification_prescription_submit_btn) LoadingButton submitBtn;

    /**
     * Filled by the injection adapter's injectMembers.
     */
    @Inject NotificationService notificationService;

    /*
     * Lifecycle
     ******************************************************************************/
    public static NotificationPrescriptionFragment newInstance() {
        return new NotificationPrescriptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // newInstance passes no arguments, so all input comes from the host activity's intent.
        prescription = getPrescription();
        type = getType();

        // renewal and due may be null when no setting exists yet. The switch below then shows a
        // new default instead.
        PrescriptionReminderSetting prescriptionReminderSetting = prescription.getPrescriptionReminderSetting();
        RenewalReminderSetting renewal = prescriptionReminderSetting.getCurrentRenewalReminderSetting();
        DueReminderSetting due = prescriptionReminderSetting.getCurrentDueReminderSetting();

        // Visibility depends on both the type and the allowed reminder type. For example, TERM
        // with DueReminderTypes.Both shows termRenewalLeft and daysBeforeTerm and hides both
        // renewal fields. RENEWAL with BySpecificDate shows only expirationDate.
        daysBeforeRenewal.setVisibility(type == NotificationPrescriptionActivity.Type.RENEWAL &&
          prescriptionReminderSetting.getAllowedRenewalReminderType() == PPSEnums.RenewalReminderTypes.ByDaysBeforeRenewalDate ? View.VISIBLE : View.GONE);
        expirationDate.setVisibility(type == NotificationPrescriptionActivity.Type.RENEWAL &&
          prescriptionReminderSetting.getAllowedRenewalReminderType() == PPSEnums.RenewalReminderTypes.BySpecificDate ? View.VISIBLE : View.GONE);
        termRenewalLeft.setVisibility(type == NotificationPrescriptionActivity.Type.TERM &&
          (prescriptionReminderSetting.getAllowedDueReminderType() == PPSEnums.DueReminderTypes.Both ||
            prescriptionReminderSetting.getAllowedDueReminderType() == PPSEnums.DueReminderTypes.ByRenewalRemaining) ? View.VISIBLE : View.GONE);

        daysBeforeTerm.setVisibility(type == NotificationPrescriptionActivity.Type.TERM &&
          ((prescriptionReminderSetting.getAllowedDueReminderType() == PPSEnums.DueReminderTypes.Both) ||
            (prescriptionReminderSetting.getAllowedDueReminderType() == PPSEnums.DueReminderTypes.ByDaysBeforeDueDate)) ? View.VISIBLE : View.GONE);

        prescriptionHeader.setTitle(getString(getTitleForType(type)));

        switch (type) {
            case RENEWAL:
                if (renewal == null) {
                    renewal = new RenewalReminderSetting();
                }

                // All renewal fields are filled even when hidden. Submit reads them back whatever
                // their visibility, so hidden values are sent back as loaded.
                alertEnabled.setChecked(renewal.getEnabled());
                daysBeforeRenewal.setValue(String.valueOf(renewal.getDaysBeforeRenewalDate()));
                expirationDate.setDate(renewal.getSpecificDateTime());

                wasTurnedOn = renewal.getEnabled();
                break;

            case TERM:
                if (due == null) {
                    due = new DueReminderSetting();
                }

                alertEnabled.setChecked(due.getEnabled());
                // Both due fields are filled and later read back even when one is hidden.
                daysBeforeTerm.setValue(String.valueOf(due.getDaysBeforeDueDate()));
                termRenewalLeft.setValue(String.valueOf(due.getRemainingRenewals()));

                wasTurnedOn = due.getEnabled();
                break;
        }
    }

    /**
     * Maps the type to the header's string resource.
     */
    private static int getTitleForType(NotificationPrescriptionActivity.Type type) {
        switch(type) {
            case RENEWAL:
                return R.string.prescription_alert_renewal_title;

            case TERM:
                return R.string.prescription_alert_term_title;

            default:
                return 0;
        }
    }

    /**
     * Uses pendingAlert, which onSubmitBtnClicked must set before calling here. A missing renewal
     * setting is created and attached to the clone, so the clone carries the form values if the
     * save succeeds.
     */
    private void submitRenewalReminderSetting() {
        RenewalReminderSetting renewal = pendingAlert.getCurrentRenewalReminderSetting();

        if (renewal == null) {
            renewal = new RenewalReminderSetting();
            pendingAlert.setCurrentRenewalReminderSetting(renewal);
        }

        renewal.setEnabled(alertEnabled.isChecked());
        renewal.setDaysBeforeRenewalDate(daysBeforeRenewal.getIntValue());
        renewal.setSpecificDateTime(expirationDate.getDate());

        // Records an activation only when the reminder was off at load and is on now. Re-saving a
        // reminder that was already on records nothing.
        if (!wasTurnedOn && renewal.getEnabled()) {
            Analytics.get().recordActivateRenewalReminder(Analytics.ReminderScope.PRESCRIPTION);
        }

        // The callback fires once, on the UI thread, with the save's outcome.
        SCRATCHObservable.Token token = notificationService.setRenewalReminderSetting(renewal, prescription.getId())
          .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
              @Override
              public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> data) {
                  // 0 stands for success. On failure the first reported error's code is used, so a
                  // failure with code 42 calls handleOnSetReminder(42).
                  int errorCode = !data.isSuccess() ? data.getErrors().get(0).getCode() : 0;

                  handleOnSetReminder(errorCode);
              }
          }, UiThreadDispatchQueue.getSharedInstance());
        // The token is handed to the subscription manager that BaseFragment provides.
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Mirrors submitRenewalReminderSetting for the due reminder: it fills the clone's due setting,
     * creating it if missing, and records activation only on an off-to-on change.
     */
    private void submitDueReminder() {
        DueReminderSetting due = pendingAlert.getCurrentDueReminderSetting();

        if (due == null) {
            due = new DueReminderSetting();
            pendingAlert.setCurrentDueReminderSetting(due);
        }

        due.setEnabled(alertEnabled.isChecked());
        due.setDaysBeforeDueDate(daysBeforeTerm.getIntValue());
        due.setRemainingRenewals(termRenewalLeft.getIntValue());

        if (!wasTurnedOn && due.getEnabled()) {
            Analytics.get().recordActivateTermReminder(Analytics.ReminderScope.PRESCRIPTION);
        }

        // Same once-only UI-thread subscription as the renewal save, with the same error-code
        // handling.
        SCRATCHObservable.Token token = notificationService.setDueReminder(due, prescription.getId())
          .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
              @Override
              public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> data) {
                  int errorCode = !data.isSuccess() ? data.getErrors().get(0).getCode() : 0;

                  handleOnSetReminder(errorCode);
              }

          }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /*
     * Events
     ******************************************************************************/
    @OnClick(R.id.notification_prescription_submit_btn)
    void onSubmitBtnClicked() {
        // Nothing is sent and the button stays idle when validation fails.
        if (validate()) {
            submitBtn.setLoading(true);
            // Each submit clones afresh from the prescription, so a failed attempt leaves no edits
            // behind in the next one.
            pendingAlert = prescription.getPrescriptionReminderSetting().clone();

            switch (type) {
                case RENEWAL:
                    submitRenewalReminderSetting();
                    break;

                case TERM:
                    submitDueReminder();
                    break;
            }
        }
    }

    /*
     * Business logic
     ******************************************************************************/
    private boolean validate() {
        // The only rule is that a set expiration date must not be earlier than now. For example,
        // yesterday gives an error alert and false, while no date passes.
        int errorMessage = 0;

        if (expirationDate.getDate() != null && expirationDate.getDate().before(new Date())) {
            errorMessage = R.string.notification_expiration_date_past_error;
        }

        if (errorMessage != 0) {
            AlertUtils.displayError(getContext(), errorMessage);
        }

        return errorMessage == 0;
    }

    /*
     * Utils
     ******************************************************************************/
    private NotificationPrescriptionActivity getNotificationPrescriptionActivity() {
        // Returns null once the fragment is detached. Otherwise the cast assumes the host is
        // NotificationPrescriptionActivity.
        return (NotificationPrescriptionActivity) getActivity();
    }

    private Prescription getPrescription() {
        return getNotificationPrescriptionActivity().getExtraPrescription();
    }

    private NotificationPrescriptionActivity.Type getType() {
        return getNotificationPrescriptionActivity().getExtraType();
    }

    /**
     * Finishes a save: it resets the button, then either shows an error or returns the updated
     * prescription to the caller.
     */
    private void handleOnSetReminder(int errorCode) {
        NotificationPrescriptionActivity activity = getNotificationPrescriptionActivity();

        if (activity == null) {
            // The callback may arrive after the fragment has left its activity; nothing to update then
            return;
        }

        // The loading state is cleared on both outcomes, so the button is usable again after an
        // error.
        submitBtn.setLoading(false);

        if (errorCode != 0) {
            // Shows the mapped message for the code, or the default message formatted with the
            // code when no mapping exists.
            AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(
              activity,
              errorCode,
              R.string.prescription_alert_set_failure_with_code, errorCode));
        } else {
            // Commits the clone only here, on success, then returns the prescription with
            // RESULT_OK and closes the screen.
            prescription.setPrescriptionReminderSetting(pendingAlert);
            activity.setResult(Activity.RESULT_OK, NotificationPrescriptionActivity.createResultIntent(prescription));
            activity.finish();
        }
    }
}
