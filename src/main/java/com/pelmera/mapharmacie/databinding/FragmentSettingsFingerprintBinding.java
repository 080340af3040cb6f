/*
 * Binds the fingerprint settings layout, a LinearLayout with a SwitchCompat and a submit Button,
 * to typed fields. inflate builds R.layout.fragment_settings_fingerprint and passes the root to
 * bind, which finds both children by id and throws a NullPointerException naming the first missing
 * id, so both fields are non-null on any instance it returns.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentSettingsFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat settingsFingerprintEnableSwitch;

  @NonNull
  public final Button settingsFingerprintSubmitBtn;

  private FragmentSettingsFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat settingsFingerprintEnableSwitch,
      @NonNull Button settingsFingerprintSubmitBtn) {
    this.rootView = rootView;
    this.settingsFingerprintEnableSwitch = settingsFingerprintEnableSwitch;
    this.settingsFingerprintSubmitBtn = settingsFingerprintSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; it is attached afterwards with addView
   * and must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingsFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFingerprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The switch is checked before the submit button, so with both missing the error names the
      // switch's id.
      id = R.id.settings_fingerprint_enable_switch;
      SwitchCompat settingsFingerprintEnableSwitch = rootView.findViewById(id);
      if (settingsFingerprintEnableSwitch == null) {
        break missingId;
      }

      id = R.id.settings_fingerprint_submit_btn;
      Button settingsFingerprintSubmitBtn = rootView.findViewById(id);
      if (settingsFingerprintSubmitBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSettingsFingerprintBinding((LinearLayout) rootView,
          settingsFingerprintEnableSwitch, settingsFingerprintSubmitBtn);
    }
    // The id still holds whichever lookup failed, and getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
