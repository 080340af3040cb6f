/*
 * Gives typed access to the settings screen's views: a ScrollView root holding a LinearLayout
 * container, six action buttons, a notifications header and an image used as its edit control.
 * inflate builds R.layout.fragment_settings and passes the root to bind. bind checks the nine
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find; otherwise it builds the binding, so every public field is non-null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.settings.views.SectionHeader;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button settingsChangeEmail;

  @NonNull
  public final Button settingsChangeLanguage;

  @NonNull
  public final Button settingsChangePassword;

  @NonNull
  public final Button settingsChangePin;

  /**
   * The inner LinearLayout found by id; it is exposed separately from the ScrollView root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final Button settingsDisconnect;

  /**
   * Typed as ImageView, unlike the action fields beside it, which are Buttons.
   */
  @NonNull
  public final ImageView settingsEditNotificationsBtn;

  @NonNull
  public final SectionHeader settingsEditNotificationsHeader;

  @NonNull
  public final Button settingsFingerprintSettings;

  /**
   * Private so that instances only come from bind, which checks each argument first.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button settingsChangeEmail,
      @NonNull Button settingsChangeLanguage, @NonNull Button settingsChangePassword,
      @NonNull Button settingsChangePin, @NonNull LinearLayout settingsContainer,
      @NonNull Button settingsDisconnect, @NonNull ImageView settingsEditNotificationsBtn,
      @NonNull SectionHeader settingsEditNotificationsHeader,
      @NonNull Button settingsFingerprintSettings) {
    this.rootView = rootView;
    this.settingsChangeEmail = settingsChangeEmail;
    this.settingsChangeLanguage = settingsChangeLanguage;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsChangePin = settingsChangePin;
    this.settingsContainer = settingsContainer;
    this.settingsDisconnect = settingsDisconnect;
    this.settingsEditNotificationsBtn = settingsEditNotificationsBtn;
    this.settingsEditNotificationsHeader = settingsEditNotificationsHeader;
    this.settingsFingerprintSettings = settingsFingerprintSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only gives layout parameters during inflation; attaching happens
   * afterwards with addView, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, so when several views are absent the message
      // names the earliest one, starting with settings_change_email.
      id = R.id.settings_change_email;
      Button settingsChangeEmail = rootView.findViewById(id);
      if (settingsChangeEmail == null) {
        break missingId;
      }

      id = R.id.settings_change_language;
      Button settingsChangeLanguage = rootView.findViewById(id);
      if (settingsChangeLanguage == null) {
        break missingId;
      }

      id = R.id.settings_change_password;
      Button settingsChangePassword = rootView.findViewById(id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settings_change_pin;
      Button settingsChangePin = rootView.findViewById(id);
      if (settingsChangePin == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = rootView.findViewById(id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_disconnect;
      Button settingsDisconnect = rootView.findViewById(id);
      if (settingsDisconnect == null) {
        break missingId;
      }

      id = R.id.settings_edit_notifications_btn;
      ImageView settingsEditNotificationsBtn = rootView.findViewById(id);
      if (settingsEditNotificationsBtn == null) {
        break missingId;
      }

      id = R.id.settings_edit_notifications_header;
      // The result of findViewById is cast to SectionHeader on assignment, so a view with this id
      // of another class causes a ClassCastException instead of a null.
      SectionHeader settingsEditNotificationsHeader = rootView.findViewById(id);
      if (settingsEditNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.settings_fingerprint_settings;
      Button settingsFingerprintSettings = rootView.findViewById(id);
      if (settingsFingerprintSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, settingsChangeEmail,
          settingsChangeLanguage, settingsChangePassword, settingsChangePin, settingsContainer,
          settingsDisconnect, settingsEditNotificationsBtn, settingsEditNotificationsHeader,
          settingsFingerprintSettings);
    }
    // Example: if only the fingerprint button is missing, every earlier check passes and id holds
    // R.id.settings_fingerprint_settings when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
