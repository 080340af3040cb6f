/*
 * Wraps the birth-date form layout, rooted in a LinearLayout, with references to its DateField and
 * its MessageField header. Inflation hands the new root to bind, which must find both ids before a
 * binding is created. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.form.DateField;
import com.pelmera.form.MessageField;
import com.pelmera.mapharmacie.R;

public final class FragmentConfigureBirthDateFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateField birthDate;

  @NonNull
  public final MessageField mustConfigureBirthDateHeader;

  private FragmentConfigureBirthDateFormBinding(@NonNull LinearLayout rootView,
      @NonNull DateField birthDate, @NonNull MessageField mustConfigureBirthDateHeader) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.mustConfigureBirthDateHeader = mustConfigureBirthDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureBirthDateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureBirthDateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_configure_birth_date_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureBirthDateFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // birth_date is checked first, so if both views are absent the error reports birth_date, not
      // the header.
      id = R.id.birth_date;
      DateField birthDate = rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.must_configure_birth_date_header;
      MessageField mustConfigureBirthDateHeader = rootView.findViewById(id);
      if (mustConfigureBirthDateHeader == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException, even
      // when both views were found.
      return new FragmentConfigureBirthDateFormBinding((LinearLayout) rootView, birthDate,
          mustConfigureBirthDateHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
