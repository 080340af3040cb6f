/*
 * Lists the account settings and routes every tap through one onClick, which compares the tapped
 * view with the bound views and starts the matching screen. Email and PIN changes both go through
 * LoginActivity with different Flow values. Password, language, fingerprint and notification
 * settings each have a screen of their own. Disconnect hands the host activity to LogoutService.
 */
package com.pelmera.mapharmacie.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormActivity;
import com.pelmera.mapharmacie.databinding.FragmentSettingsBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.service.LogoutService;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.pelmera.mapharmacie.notifications.settings.NotificationSettingsActivity;
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintHelper;

import javax.inject.Inject;

/**
 * Account settings: each button opens the screen that changes one setting; disconnect asks for
 * confirmation and logs out.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    LogoutService logoutService;

    /**
     * Set in onViewCreated and read by onClick, which can only run once the listeners set there
     * exist.
     */
    private FragmentSettingsBinding binding;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentSettingsBinding.bind(view);
        binding.settingsChangeEmail.setOnClickListener(this);
        binding.settingsChangeLanguage.setOnClickListener(this);
        binding.settingsChangePassword.setOnClickListener(this);
        binding.settingsChangePin.setOnClickListener(this);
        binding.settingsFingerprintSettings.setOnClickListener(this);
        // The fingerprint entry is hidden when FingerprintHelper reports that fingerprints cannot
        // be used. Its listener stays set, but a gone view gets no taps.
        binding.settingsFingerprintSettings.setVisibility(FingerprintHelper.canUseFingerPrint(getContext()) ? View.VISIBLE : View.GONE);
        binding.settingsEditNotificationsBtn.setOnClickListener(this);
        binding.settingsEditNotificationsHeader.setOnClickListener(this);
        binding.settingsDisconnect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, in the order of these branches.
        if (view == binding.settingsChangeEmail) {
            startActivity(LoginActivity.intent(getContext(), LoginActivity.Flow.CHANGE_EMAIL));
        } else if (view == binding.settingsChangeLanguage) {
            startActivity(SettingsLanguageActivity.intent(getContext()));
        } else if (view == binding.settingsChangePassword) {
            startActivity(ChangePasswordFormActivity.newIntent(getContext()));
        } else if (view == binding.settingsChangePin) {
            startActivity(LoginActivity.intent(getContext(), LoginActivity.Flow.CHANGE_PIN));
        } else if (view == binding.settingsFingerprintSettings) {
            startActivity(SettingsFingerprintActivity.intent(getContext()));
        } else if (view == binding.settingsDisconnect) {
            logoutService.handleLogout(getActivity());
        } else {
            // The fallback serves both the notifications button and the notifications header, the
            // only other views that use this listener.
            startActivity(NotificationSettingsActivity.intent(getContext()));
        }
    }
}
