/*
 * Binds the prescription_row_actions layout: a LinearLayout root holding two AppCompatButtons,
 * prescription_list_header_add_btn and prescription_list_header_renew_btn. inflate builds the tree
 * and passes it to bind, which requires both buttons in that order and throws naming the first one
 * absent. The result gives callers typed references to the two buttons and the root.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class PrescriptionRowActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton prescriptionListHeaderAddBtn;

  @NonNull
  public final AppCompatButton prescriptionListHeaderRenewBtn;

  private PrescriptionRowActionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton prescriptionListHeaderAddBtn,
      @NonNull AppCompatButton prescriptionListHeaderRenewBtn) {
    this.rootView = rootView;
    this.prescriptionListHeaderAddBtn = prescriptionListHeaderAddBtn;
    this.prescriptionListHeaderRenewBtn = prescriptionListHeaderRenewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRowActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRowActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.prescription_row_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRowActionsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // If the add button is missing, the renew button is never searched, so the error names only
    // prescription_list_header_add_btn even when both are gone.
    missingId: {
      id = R.id.prescription_list_header_add_btn;
      AppCompatButton prescriptionListHeaderAddBtn = rootView.findViewById(id);
      if (prescriptionListHeaderAddBtn == null) {
        break missingId;
      }

      id = R.id.prescription_list_header_renew_btn;
      AppCompatButton prescriptionListHeaderRenewBtn = rootView.findViewById(id);
      if (prescriptionListHeaderRenewBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new PrescriptionRowActionsBinding((LinearLayout) rootView,
          prescriptionListHeaderAddBtn, prescriptionListHeaderRenewBtn);
    }
    // Reached only after a break, with id left on the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
