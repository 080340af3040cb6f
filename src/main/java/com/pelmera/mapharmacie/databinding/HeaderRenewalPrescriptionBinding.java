/*
 * Binds the header_renewal_prescription layout: a LinearLayout root holding two image buttons and
 * a title text. The inflate overloads inflate the layout unattached, add it to parent only when
 * attachToParent is true, and pass the root to bind. bind resolves the three children by ID in
 * order and builds the binding, or throws naming the first ID it could not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class HeaderRenewalPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton renewalPrescriptionRxAdd;

  @NonNull
  public final ImageButton renewalPrescriptionRxHelp;

  @NonNull
  public final AppCompatTextView renewalPrescriptionTitle;

  private HeaderRenewalPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton renewalPrescriptionRxAdd, @NonNull ImageButton renewalPrescriptionRxHelp,
      @NonNull AppCompatTextView renewalPrescriptionTitle) {
    this.rootView = rootView;
    this.renewalPrescriptionRxAdd = renewalPrescriptionRxAdd;
    this.renewalPrescriptionRxHelp = renewalPrescriptionRxHelp;
    this.renewalPrescriptionTitle = renewalPrescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRenewalPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRenewalPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which is always told false;
    // parent is still passed so the root gets layout parameters from it.
    View root = inflater.inflate(R.layout.header_renewal_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRenewalPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it identifies the missing view.
    // With only renewal_prescription_title absent, both buttons are found and id ends as
    // R.id.renewal_prescription_title.
    missingId: {
      id = R.id.renewal_prescription_rx_add;
      ImageButton renewalPrescriptionRxAdd = rootView.findViewById(id);
      if (renewalPrescriptionRxAdd == null) {
        break missingId;
      }

      id = R.id.renewal_prescription_rx_help;
      ImageButton renewalPrescriptionRxHelp = rootView.findViewById(id);
      if (renewalPrescriptionRxHelp == null) {
        break missingId;
      }

      id = R.id.renewal_prescription_title;
      AppCompatTextView renewalPrescriptionTitle = rootView.findViewById(id);
      if (renewalPrescriptionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new HeaderRenewalPrescriptionBinding((LinearLayout) rootView, renewalPrescriptionRxAdd,
          renewalPrescriptionRxHelp, renewalPrescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
