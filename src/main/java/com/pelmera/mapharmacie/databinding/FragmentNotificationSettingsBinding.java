/*
 * Binds the views of the notification settings layout to typed public fields, so callers reach
 * them without repeated lookups. Either inflate overload leads into bind, which looks up every
 * expected child by ID under the root and only then calls the private constructor. As a result,
 * every instance holds eleven non-null child views plus the ScrollView root. A missing child stops
 * construction with a NullPointerException that names the absent ID. The class keeps no state
 * beyond these final references into the hierarchy it was bound to.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormAlertConfiguration;
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ScrollView because bind casts the root to that class;
   * getRoot hands back this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FormAlertConfiguration notificationSettingsAnnouncementAlerts;

  @NonNull
  public final FormAlertConfiguration notificationSettingsDoseAlerts;

  @NonNull
  public final LoadingSwitcher notificationSettingsLoadingSwitcher;

  @NonNull
  public final FormAlertConfiguration notificationSettingsRenewalAlerts;

  @NonNull
  public final FormEditText notificationSettingsRenewalDaysBefore;

  @NonNull
  public final FormCheckBox notificationSettingsRenewalDefaultState;

  @NonNull
  public final LoadingButton notificationSettingsSubmitBtn;

  @NonNull
  public final FormAlertConfiguration notificationSettingsTermAlerts;

  @NonNull
  public final FormEditText notificationSettingsTermDaysBefore;

  @NonNull
  public final FormCheckBox notificationSettingsTermDefaultState;

  @NonNull
  public final FormEditText notificationSettingsTermRenewalLeft;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull FormAlertConfiguration notificationSettingsAnnouncementAlerts,
      @NonNull FormAlertConfiguration notificationSettingsDoseAlerts,
      @NonNull LoadingSwitcher notificationSettingsLoadingSwitcher,
      @NonNull FormAlertConfiguration notificationSettingsRenewalAlerts,
      @NonNull FormEditText notificationSettingsRenewalDaysBefore,
      @NonNull FormCheckBox notificationSettingsRenewalDefaultState,
      @NonNull LoadingButton notificationSettingsSubmitBtn,
      @NonNull FormAlertConfiguration notificationSettingsTermAlerts,
      @NonNull FormEditText notificationSettingsTermDaysBefore,
      @NonNull FormCheckBox notificationSettingsTermDefaultState,
      @NonNull FormEditText notificationSettingsTermRenewalLeft) {
    this.rootView = rootView;
    this.notificationSettingsAnnouncementAlerts = notificationSettingsAnnouncementAlerts;
    this.notificationSettingsDoseAlerts = notificationSettingsDoseAlerts;
    this.notificationSettingsLoadingSwitcher = notificationSettingsLoadingSwitcher;
    this.notificationSettingsRenewalAlerts = notificationSettingsRenewalAlerts;
    this.notificationSettingsRenewalDaysBefore = notificationSettingsRenewalDaysBefore;
    this.notificationSettingsRenewalDefaultState = notificationSettingsRenewalDefaultState;
    this.notificationSettingsSubmitBtn = notificationSettingsSubmitBtn;
    this.notificationSettingsTermAlerts = notificationSettingsTermAlerts;
    this.notificationSettingsTermDaysBefore = notificationSettingsTermDaysBefore;
    this.notificationSettingsTermDefaultState = notificationSettingsTermDefaultState;
    this.notificationSettingsTermRenewalLeft = notificationSettingsTermRenewalLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs; the lookups search only downward from the root, so
      // attaching does not change what they find.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before searching, so when a lookup returns null and the break
    // leaves the labeled block, id still holds the ID that was not found.
    int id;
    // Lookups run in the alphabetical order of the field names, and the first one that fails
    // decides the message; if both dose_alerts and submit_btn were absent, the search stops at
    // dose_alerts and only that ID is reported.
    missingId: {
      id = R.id.notification_settings_announcement_alerts;
      // findViewById searches the root and its descendants. A view found with this ID but of
      // another class fails at the cast with ClassCastException, not with the missing-ID exception
      // below.
      FormAlertConfiguration notificationSettingsAnnouncementAlerts = (FormAlertConfiguration) rootView.findViewById(id);
      if (notificationSettingsAnnouncementAlerts == null) {
        break missingId;
      }

      id = R.id.notification_settings_dose_alerts;
      FormAlertConfiguration notificationSettingsDoseAlerts = (FormAlertConfiguration) rootView.findViewById(id);
      if (notificationSettingsDoseAlerts == null) {
        break missingId;
      }

      id = R.id.notification_settings_loading_switcher;
      LoadingSwitcher notificationSettingsLoadingSwitcher = (LoadingSwitcher) rootView.findViewById(id);
      if (notificationSettingsLoadingSwitcher == null) {
        break missingId;
      }

      id = R.id.notification_settings_renewal_alerts;
      FormAlertConfiguration notificationSettingsRenewalAlerts = (FormAlertConfiguration) rootView.findViewById(id);
      if (notificationSettingsRenewalAlerts == null) {
        break missingId;
      }

      id = R.id.notification_settings_renewal_days_before;
      FormEditText notificationSettingsRenewalDaysBefore = (FormEditText) rootView.findViewById(id);
      if (notificationSettingsRenewalDaysBefore == null) {
        break missingId;
      }

      id = R.id.notification_settings_renewal_default_state;
      FormCheckBox notificationSettingsRenewalDefaultState = (FormCheckBox) rootView.findViewById(id);
      if (notificationSettingsRenewalDefaultState == null) {
        break missingId;
      }

      id = R.id.notification_settings_submit_btn;
      LoadingButton notificationSettingsSubmitBtn = (LoadingButton) rootView.findViewById(id);
      if (notificationSettingsSubmitBtn == null) {
        break missingId;
      }

      id = R.id.notification_settings_term_alerts;
      FormAlertConfiguration notificationSettingsTermAlerts = (FormAlertConfiguration) rootView.findViewById(id);
      if (notificationSettingsTermAlerts == null) {
        break missingId;
      }

      id = R.id.notification_settings_term_days_before;
      FormEditText notificationSettingsTermDaysBefore = (FormEditText) rootView.findViewById(id);
      if (notificationSettingsTermDaysBefore == null) {
        break missingId;
      }

      id = R.id.notification_settings_term_default_state;
      FormCheckBox notificationSettingsTermDefaultState = (FormCheckBox) rootView.findViewById(id);
      if (notificationSettingsTermDefaultState == null) {
        break missingId;
      }

      id = R.id.notification_settings_term_renewal_left;
      FormEditText notificationSettingsTermRenewalLeft = (FormEditText) rootView.findViewById(id);
      if (notificationSettingsTermRenewalLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root cast means bind must be given
      // the top view of this layout, not some other view.
      return new FragmentNotificationSettingsBinding((ScrollView) rootView,
          notificationSettingsAnnouncementAlerts, notificationSettingsDoseAlerts,
          notificationSettingsLoadingSwitcher, notificationSettingsRenewalAlerts,
          notificationSettingsRenewalDaysBefore, notificationSettingsRenewalDefaultState,
          notificationSettingsSubmitBtn, notificationSettingsTermAlerts,
          notificationSettingsTermDaysBefore, notificationSettingsTermDefaultState,
          notificationSettingsTermRenewalLeft);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // integer ID into its package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller either gets a complete binding or this exception; a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
