/*
 * View binding for the record key sharing terms layout: a LinearLayout root containing a CheckBox
 * with id terms_checkbox. The inflate method builds the layout, optionally adds it to a parent,
 * and passes the root to bind. The bind method looks up the checkbox and throws a
 * NullPointerException naming terms_checkbox if the layout lacks it.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ActivityRecordKeySharingTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox termsCheckbox;

  private ActivityRecordKeySharingTermsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox termsCheckbox) {
    this.rootView = rootView;
    this.termsCheckbox = termsCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordKeySharingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordKeySharingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, so parent only provides layout params.
    // With attachToParent true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_record_key_sharing_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordKeySharingTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.terms_checkbox;
      CheckBox termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The checkbox may sit anywhere beneath it, because
      // findViewById searches the root and all its descendants.
      return new ActivityRecordKeySharingTermsBinding((LinearLayout) rootView, termsCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
