/*
 * Binds the fragment_notification_prescription layout, whose root is a ScrollView, to an object
 * holding seven typed child views: a checkbox, three text inputs, a date, a section header and a
 * submit button. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind looks up the seven IDs in alphabetical order and either returns a
 * binding with every field set or throws on the first ID it cannot find. Fields are final and
 * assigned only in the private constructor.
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
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentNotificationPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Of the seven fields this is the only FormCheckBox, so its type alone identifies it.
   */
  @NonNull
  public final FormCheckBox notificationPrescriptionAlertEnabled;

  /**
   * One of three FormEditText fields, with notificationPrescriptionDaysBeforeTerm and
   * notificationPrescriptionTermRenewalLeft; the type does not distinguish them, so pick by field
   * name.
   */
  @NonNull
  public final FormEditText notificationPrescriptionDaysBeforeRenewal;

  @NonNull
  public final FormEditText notificationPrescriptionDaysBeforeTerm;

  /**
   * The one date input in this layout.
   */
  @NonNull
  public final FormDate notificationPrescriptionExpirationDateRenewal;

  @NonNull
  public final SectionHeader notificationPrescriptionHeader;

  /**
   * The one LoadingButton in this layout, unlike the config layout, which has two.
   */
  @NonNull
  public final LoadingButton notificationPrescriptionSubmitBtn;

  @NonNull
  public final FormEditText notificationPrescriptionTermRenewalLeft;

  /**
   * Private, so only bind, after its null checks, builds an instance; the three FormEditText
   * parameters could be swapped without a compile error.
   */
  private FragmentNotificationPrescriptionBinding(@NonNull ScrollView rootView,
      @NonNull FormCheckBox notificationPrescriptionAlertEnabled,
      @NonNull FormEditText notificationPrescriptionDaysBeforeRenewal,
      @NonNull FormEditText notificationPrescriptionDaysBeforeTerm,
      @NonNull FormDate notificationPrescriptionExpirationDateRenewal,
      @NonNull SectionHeader notificationPrescriptionHeader,
      @NonNull LoadingButton notificationPrescriptionSubmitBtn,
      @NonNull FormEditText notificationPrescriptionTermRenewalLeft) {
    this.rootView = rootView;
    this.notificationPrescriptionAlertEnabled = notificationPrescriptionAlertEnabled;
    this.notificationPrescriptionDaysBeforeRenewal = notificationPrescriptionDaysBeforeRenewal;
    this.notificationPrescriptionDaysBeforeTerm = notificationPrescriptionDaysBeforeTerm;
    this.notificationPrescriptionExpirationDateRenewal = notificationPrescriptionExpirationDateRenewal;
    this.notificationPrescriptionHeader = notificationPrescriptionHeader;
    this.notificationPrescriptionSubmitBtn = notificationPrescriptionSubmitBtn;
    this.notificationPrescriptionTermRenewalLeft = notificationPrescriptionTermRenewalLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below so bind receives the ScrollView root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_notification_prescription, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPrescriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup for the failure message after the labeled block.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the alphabetically
      // first ID is reported.
      id = R.id.notification_prescription_alert_enabled;
      FormCheckBox notificationPrescriptionAlertEnabled = rootView.findViewById(id);
      if (notificationPrescriptionAlertEnabled == null) {
        break missingId;
      }

      id = R.id.notification_prescription_days_before_renewal;
      FormEditText notificationPrescriptionDaysBeforeRenewal = rootView.findViewById(id);
      if (notificationPrescriptionDaysBeforeRenewal == null) {
        break missingId;
      }

      id = R.id.notification_prescription_days_before_term;
      FormEditText notificationPrescriptionDaysBeforeTerm = rootView.findViewById(id);
      if (notificationPrescriptionDaysBeforeTerm == null) {
        break missingId;
      }

      id = R.id.notification_prescription_expiration_date_renewal;
      FormDate notificationPrescriptionExpirationDateRenewal = rootView.findViewById(id);
      if (notificationPrescriptionExpirationDateRenewal == null) {
        break missingId;
      }

      id = R.id.notification_prescription_header;
      SectionHeader notificationPrescriptionHeader = rootView.findViewById(id);
      if (notificationPrescriptionHeader == null) {
        break missingId;
      }

      id = R.id.notification_prescription_submit_btn;
      LoadingButton notificationPrescriptionSubmitBtn = rootView.findViewById(id);
      if (notificationPrescriptionSubmitBtn == null) {
        break missingId;
      }

      id = R.id.notification_prescription_term_renewal_left;
      FormEditText notificationPrescriptionTermRenewalLeft = rootView.findViewById(id);
      if (notificationPrescriptionTermRenewalLeft == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other type throws ClassCastException even
      // after all seven lookups pass.
      return new FragmentNotificationPrescriptionBinding((ScrollView) rootView,
          notificationPrescriptionAlertEnabled, notificationPrescriptionDaysBeforeRenewal,
          notificationPrescriptionDaysBeforeTerm, notificationPrescriptionExpirationDateRenewal,
          notificationPrescriptionHeader, notificationPrescriptionSubmitBtn,
          notificationPrescriptionTermRenewalLeft);
    }
    // getResourceName turns the int ID into its package:type/name form; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
