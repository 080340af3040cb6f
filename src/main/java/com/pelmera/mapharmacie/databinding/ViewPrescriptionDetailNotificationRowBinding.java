/*
 * Binds the title, state, next-alert text and icon of one prescription notification row under a
 * RelativeLayout root. Either inflate overload inflates
 * R.layout.view_prescription_detail_notification_row and passes the new root to bind; bind can
 * also wrap an existing view tree. bind looks the four children up once, in alphabetical order of
 * their id names, and throws NullPointerException naming the first missing one. The private
 * constructor is reached only from bind, so every instance has all four fields set.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewPrescriptionDetailNotificationRowBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts its argument to RelativeLayout, so a root of another
   * type fails with ClassCastException after the child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView prescriptionDetailNotificationNextAlert;

  @NonNull
  public final ImageView prescriptionDetailNotificationRowIcon;

  @NonNull
  public final AppCompatTextView prescriptionDetailNotificationRowState;

  @NonNull
  public final AppCompatTextView prescriptionDetailNotificationRowTitle;

  private ViewPrescriptionDetailNotificationRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView prescriptionDetailNotificationNextAlert,
      @NonNull ImageView prescriptionDetailNotificationRowIcon,
      @NonNull AppCompatTextView prescriptionDetailNotificationRowState,
      @NonNull AppCompatTextView prescriptionDetailNotificationRowTitle) {
    this.rootView = rootView;
    this.prescriptionDetailNotificationNextAlert = prescriptionDetailNotificationNextAlert;
    this.prescriptionDetailNotificationRowIcon = prescriptionDetailNotificationRowIcon;
    this.prescriptionDetailNotificationRowState = prescriptionDetailNotificationRowState;
    this.prescriptionDetailNotificationRowTitle = prescriptionDetailNotificationRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrescriptionDetailNotificationRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrescriptionDetailNotificationRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of parent; parent, when
    // given, only supplies layout params, and attaching happens in addView below.
    View root = inflater.inflate(R.layout.view_prescription_detail_notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrescriptionDetailNotificationRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The next-alert view is checked first, so when several views are absent the exception names
      // this id.
      id = R.id.prescription_detail_notification_next_alert;
      AppCompatTextView prescriptionDetailNotificationNextAlert = rootView.findViewById(id);
      if (prescriptionDetailNotificationNextAlert == null) {
        break missingId;
      }

      id = R.id.prescription_detail_notification_row_icon;
      // Found as a plain ImageView; no AppCompat subtype is required here.
      ImageView prescriptionDetailNotificationRowIcon = rootView.findViewById(id);
      if (prescriptionDetailNotificationRowIcon == null) {
        break missingId;
      }

      id = R.id.prescription_detail_notification_row_state;
      AppCompatTextView prescriptionDetailNotificationRowState = rootView.findViewById(id);
      if (prescriptionDetailNotificationRowState == null) {
        break missingId;
      }

      id = R.id.prescription_detail_notification_row_title;
      AppCompatTextView prescriptionDetailNotificationRowTitle = rootView.findViewById(id);
      if (prescriptionDetailNotificationRowTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast is the last point where binding can
      // fail.
      return new ViewPrescriptionDetailNotificationRowBinding((RelativeLayout) rootView,
          prescriptionDetailNotificationNextAlert, prescriptionDetailNotificationRowIcon,
          prescriptionDetailNotificationRowState, prescriptionDetailNotificationRowTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout without the
    // title view reports the name of prescription_detail_notification_row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
