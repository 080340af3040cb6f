/*
 * Loads the profile's reminder setting, mirrors it into the bound controls, and on submit builds
 * an edited copy from the controls and sends it, every result being handled on the UI thread. The
 * loaded setting is the shared state: loadSetting fills it, displaySetting reads it, and
 * submitSetting clones it and compares the clone with it to record activations. The loading
 * switcher shows progress and offers a retry on a failed load, while the submit button shows its
 * own loading state during the save.
 */
package com.pelmera.mapharmacie.notifications.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.pelmera.mapharmacie.databinding.FragmentNotificationSettingsBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

/**
 * The profile-wide reminder settings: how each kind of alert is sent, and the defaults used for
 * the renewal and term reminders of new prescriptions. Saving closes the screen.
 */
public class NotificationSettingsFragment extends BaseFragment {

    /**
     * Used for both the load and the save of the profile setting.
     */
    @Inject
    NotificationService notificationService;

    /**
     * Bound in onViewCreated; every method and callback here reaches the views through it.
     */
    private FragmentNotificationSettingsBinding binding;
    /**
     * The setting as loaded; submits send an edited copy of it.
     */
    private PatientReminderSetting setting;

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentNotificationSettingsBinding.bind(view);
        // Retry repeats the whole load, which puts the switcher back in its loading state.
        binding.notificationSettingsLoadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSetting();
            }
        });
        binding.notificationSettingsSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSetting();
            }
        });

        // The first load starts only after both listeners are set, so a quick failure can already
        // offer retry.
        loadSetting();
    }

    private void loadSetting() {
        binding.notificationSettingsLoadingSwitcher.displayLoading(getString(R.string.section_notifications_title), getString(R.string.loading));

        // Only one result is taken. A success stores the setting, shows it and hides the loader; a
        // result with errors swaps in a retry message; any other state leaves the loader as it is.
        SCRATCHObservable.Token token = notificationService.fetchProfileReminderSetting()
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PatientReminderSetting>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PatientReminderSetting> result) {
                        if (result.isSuccess()) {
                            // Stored before displaySetting, which reads this field rather than
                            // taking a parameter.
                            setting = result.getData();
                            displaySetting();
                            binding.notificationSettingsLoadingSwitcher.setLoadingVisible(false);
                        } else if (result.hasErrors()) {
                            binding.notificationSettingsLoadingSwitcher.displayRetryMessage(getString(R.string.error), getString(R.string.error_generic_message));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Four communication-mode pickers first, then the renewal and term defaults; numbers are shown
     * as text, e.g. 7 remaining days becomes "7".
     */
    private void displaySetting() {
        binding.notificationSettingsAnnouncementAlerts.setCommunicationMode(setting.getCommModesImportantAnnounce());
        binding.notificationSettingsDoseAlerts.setCommunicationMode(setting.getCommModesDosageReminder());
        binding.notificationSettingsRenewalAlerts.setCommunicationMode(setting.getCommModesRenewalReminder());
        binding.notificationSettingsTermAlerts.setCommunicationMode(setting.getCommModesDueReminder());

        binding.notificationSettingsRenewalDefaultState.setChecked(setting.getRenewalReminderEnabled());
        binding.notificationSettingsRenewalDaysBefore.setValue(String.valueOf(setting.getRenewalRemainingDays()));
        binding.notificationSettingsTermDefaultState.setChecked(setting.getDueReminderEnabled());
        binding.notificationSettingsTermDaysBefore.setValue(String.valueOf(setting.getDueRemainingDays()));
        binding.notificationSettingsTermRenewalLeft.setValue(String.valueOf(setting.getDueRemainingRenewals()));
    }

    private void submitSetting() {
        // Before any successful load there is no base to copy, so the click does nothing.
        if (setting == null) {
            return;
        }

        // Only the clone is edited; setting itself is not written here, so it still holds the
        // loaded values for the activation checks below.
        PatientReminderSetting pendingSetting = setting.clone();
        pendingSetting.setCommModesImportantAnnounce(binding.notificationSettingsAnnouncementAlerts.getCommunicationMode());
        pendingSetting.setCommModesDosageReminder(binding.notificationSettingsDoseAlerts.getCommunicationMode());
        pendingSetting.setCommModesRenewalReminder(binding.notificationSettingsRenewalAlerts.getCommunicationMode());
        pendingSetting.setCommModesDueReminder(binding.notificationSettingsTermAlerts.getCommunicationMode());
        pendingSetting.setRenewalReminderEnabled(binding.notificationSettingsRenewalDefaultState.isChecked());
        // Each day and renewal count is read back as an int from its text field.
        pendingSetting.setRenewalRemainingDays(binding.notificationSettingsRenewalDaysBefore.getIntValue());
        pendingSetting.setDueReminderEnabled(binding.notificationSettingsTermDefaultState.isChecked());
        pendingSetting.setDueRemainingDays(binding.notificationSettingsTermDaysBefore.getIntValue());
        pendingSetting.setDueRemainingRenewals(binding.notificationSettingsTermRenewalLeft.getIntValue());

        // Only an off-to-on change counts as an activation.
        if (!setting.getRenewalReminderEnabled() && pendingSetting.getRenewalReminderEnabled()) {
            // E.g. renewal loaded as off and saved as on records one renewal activation; on to on,
            // or on to off, records nothing. The term reminder below follows the same rule.
            Analytics.get().recordActivateRenewalReminder(Analytics.ReminderScope.GLOBAL);
        }
        if (!setting.getDueReminderEnabled() && pendingSetting.getDueReminderEnabled()) {
            Analytics.get().recordActivateTermReminder(Analytics.ReminderScope.GLOBAL);
        }

        // The button stays in its loading state until the single save result arrives.
        binding.notificationSettingsSubmitBtn.setLoading(true);
        SCRATCHObservable.Token token = notificationService.setProfileReminderSetting(pendingSetting)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> result) {
                        // The result can come after the fragment has left its activity; then
                        // nothing is touched.
                        if (getActivity() == null) {
                            return;
                        }

                        binding.notificationSettingsSubmitBtn.setLoading(false);
                        if (result.isSuccess()) {
                            // A successful save closes the screen.
                            getActivity().finish();
                        } else {
                            // On failure only the first error's code is mapped to a message, with
                            // notification_set_error when the mapper has none for it; the button
                            // is usable again for another try.
                            AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(),
                                    result.getErrors().get(0).getCode(), R.string.notification_set_error));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }
}
