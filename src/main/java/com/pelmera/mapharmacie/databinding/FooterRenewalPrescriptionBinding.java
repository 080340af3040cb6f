/*
 * Binds the renewal prescription footer, a LinearLayout holding a next button and a note EditText.
 * Either inflate overload reads R.layout.footer_renewal_prescription and passes the view to bind.
 * bind looks up the button and then the note by ID. It returns the holder only when both are
 * found, and otherwise throws NullPointerException naming the first missing ID.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FooterRenewalPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footerRenewalPrescriptionNextBtn;

  @NonNull
  public final EditText footerRenewalPrescriptionNote;

  private FooterRenewalPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button footerRenewalPrescriptionNextBtn,
      @NonNull EditText footerRenewalPrescriptionNote) {
    this.rootView = rootView;
    this.footerRenewalPrescriptionNextBtn = footerRenewalPrescriptionNextBtn;
    this.footerRenewalPrescriptionNote = footerRenewalPrescriptionNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRenewalPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params are applied, and the caller must add the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRenewalPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Because attaching is done with addView below, parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_renewal_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRenewalPrescriptionBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being checked, so a break out of missingId carries the missing view's
    // ID to the message.
    int id;
    missingId: {
      id = R.id.footer_renewal_prescription_next_btn;
      Button footerRenewalPrescriptionNextBtn = rootView.findViewById(id);
      if (footerRenewalPrescriptionNextBtn == null) {
        break missingId;
      }

      id = R.id.footer_renewal_prescription_note;
      EditText footerRenewalPrescriptionNote = rootView.findViewById(id);
      if (footerRenewalPrescriptionNote == null) {
        break missingId;
      }

      return new FooterRenewalPrescriptionBinding((LinearLayout) rootView,
          footerRenewalPrescriptionNextBtn, footerRenewalPrescriptionNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
