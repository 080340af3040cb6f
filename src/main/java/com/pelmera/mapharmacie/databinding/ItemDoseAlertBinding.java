/*
 * Wraps the item_dose_alert layout, whose root is a LinearLayout, and gives typed access to its
 * title, detail and duration text views and its edit image. Both inflate overloads end in bind,
 * and callers with an already inflated tree can call bind directly. bind looks up each child by
 * id, then either builds the binding from final references or throws naming the first id it could
 * not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemDoseAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView doseAlertDetail;

  @NonNull
  public final AppCompatTextView doseAlertDuration;

  @NonNull
  public final ImageView doseAlertEdit;

  @NonNull
  public final AppCompatTextView doseAlertTitle;

  private ItemDoseAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView doseAlertDetail, @NonNull AppCompatTextView doseAlertDuration,
      @NonNull ImageView doseAlertEdit, @NonNull AppCompatTextView doseAlertTitle) {
    this.rootView = rootView;
    this.doseAlertDetail = doseAlertDetail;
    this.doseAlertDuration = doseAlertDuration;
    this.doseAlertEdit = doseAlertEdit;
    this.doseAlertTitle = doseAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_dose_alert, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoseAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dose_alert_detail;
      AppCompatTextView doseAlertDetail = rootView.findViewById(id);
      if (doseAlertDetail == null) {
        break missingId;
      }

      id = R.id.dose_alert_duration;
      AppCompatTextView doseAlertDuration = rootView.findViewById(id);
      if (doseAlertDuration == null) {
        break missingId;
      }

      id = R.id.dose_alert_edit;
      ImageView doseAlertEdit = rootView.findViewById(id);
      if (doseAlertEdit == null) {
        break missingId;
      }

      id = R.id.dose_alert_title;
      AppCompatTextView doseAlertTitle = rootView.findViewById(id);
      if (doseAlertTitle == null) {
        break missingId;
      }

      return new ItemDoseAlertBinding((LinearLayout) rootView, doseAlertDetail, doseAlertDuration,
          doseAlertEdit, doseAlertTitle);
    }
    // Checks run in a fixed order, so if dose_alert_edit and dose_alert_title are both absent, id
    // still holds dose_alert_edit when the block is left, and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
