/*
 * Wraps the item_prescription_rx layout, whose root is a RelativeLayout, around a LinearLayout
 * found under prescription_rx and an AutoCompleteTextView for text entry. Both inflate overloads
 * end in bind, which checks prescription_rx before prescription_rx_edittext and throws naming the
 * first one missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemPrescriptionRxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * prescriptionRx is a LinearLayout separate from the root; getRoot returns the RelativeLayout,
   * not this field.
   */
  @NonNull
  public final LinearLayout prescriptionRx;

  @NonNull
  public final AutoCompleteTextView prescriptionRxEdittext;

  private ItemPrescriptionRxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout prescriptionRx,
      @NonNull AutoCompleteTextView prescriptionRxEdittext) {
    this.rootView = rootView;
    this.prescriptionRx = prescriptionRx;
    this.prescriptionRxEdittext = prescriptionRxEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the RelativeLayout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_prescription_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionRxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prescription_rx;
      LinearLayout prescriptionRx = rootView.findViewById(id);
      if (prescriptionRx == null) {
        break missingId;
      }

      id = R.id.prescription_rx_edittext;
      AutoCompleteTextView prescriptionRxEdittext = rootView.findViewById(id);
      if (prescriptionRxEdittext == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemPrescriptionRxBinding((RelativeLayout) rootView, prescriptionRx,
          prescriptionRxEdittext);
    }
    // If only the edit text is missing, id was last set to prescription_rx_edittext, which becomes
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
