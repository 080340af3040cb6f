/*
 * Shows a switch set to the stored fingerprint-unlock flag, and saves the switch only when the
 * submit button is pressed, then closes the host activity. The storage is injected in onCreate,
 * before onViewCreated reads it.
 */
package com.pelmera.mapharmacie.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.FragmentSettingsFingerprintBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

/**
 * Turns fingerprint unlock on or off. The flag is the one LoginPinLockedFragment reads before
 * offering the fingerprint dialog.
 */
public class SettingsFingerprintFragment extends BaseFragment {
    /**
     * Public so other screens read the same storage key. Renaming it would leave values stored
     * under the old key unread.
     */
    public static final String FINGERPRINT_UNLOCK_ENABLED_KEY = "com.pelmera.mapharmacie.settings.fingerprintUnlock.isEnabled";

    SCRATCHKeyValueStorage scratchKeyValueStorage;

    public static SettingsFingerprintFragment newInstance() {
        return new SettingsFingerprintFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_fingerprint, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentSettingsFingerprintBinding binding = FragmentSettingsFingerprintBinding.bind(view);
        // A missing key reads as false, so unlock stays off until the user saves it on.
        binding.settingsFingerprintEnableSwitch.setChecked(scratchKeyValueStorage.getBoolean(FINGERPRINT_UNLOCK_ENABLED_KEY, false));
        binding.settingsFingerprintSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is read at tap time. Leaving by back instead discards any change.
                scratchKeyValueStorage.putBoolean(FINGERPRINT_UNLOCK_ENABLED_KEY, binding.settingsFingerprintEnableSwitch.isChecked());
                getActivity().finish();
            }
        });
    }
}
