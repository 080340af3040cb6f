/*
 * Holds typed references to the contact form's birth date picker and five text inputs under a
 * LinearLayout root. Either inflate overload builds the tree and hands its root to bind, and bind
 * can also be called on a tree that already exists. bind looks each view up by id in a fixed
 * order, so every field is non-null once an instance exists.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;

public final class FormContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormDate formContactBirthDate;

  @NonNull
  public final FormEditText formContactEmail;

  @NonNull
  public final FormEditText formContactFirstName;

  @NonNull
  public final FormEditText formContactLastName;

  @NonNull
  public final FormEditText formContactPhoneCell;

  @NonNull
  public final FormEditText formContactPhoneHome;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * reference.
   */
  private FormContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FormDate formContactBirthDate, @NonNull FormEditText formContactEmail,
      @NonNull FormEditText formContactFirstName, @NonNull FormEditText formContactLastName,
      @NonNull FormEditText formContactPhoneCell, @NonNull FormEditText formContactPhoneHome) {
    this.rootView = rootView;
    this.formContactBirthDate = formContactBirthDate;
    this.formContactEmail = formContactEmail;
    this.formContactFirstName = formContactFirstName;
    this.formContactLastName = formContactLastName;
    this.formContactPhoneCell = formContactPhoneCell;
    this.formContactPhoneHome = formContactPhoneHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent, while still returning the root itself; the attach is left to the next step.
    View root = inflater.inflate(R.layout.form_contact_info, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.form_contact_birth_date;
      FormDate formContactBirthDate = rootView.findViewById(id);
      if (formContactBirthDate == null) {
        break missingId;
      }

      id = R.id.form_contact_email;
      FormEditText formContactEmail = rootView.findViewById(id);
      if (formContactEmail == null) {
        break missingId;
      }

      id = R.id.form_contact_first_name;
      FormEditText formContactFirstName = rootView.findViewById(id);
      if (formContactFirstName == null) {
        break missingId;
      }

      id = R.id.form_contact_last_name;
      FormEditText formContactLastName = rootView.findViewById(id);
      if (formContactLastName == null) {
        break missingId;
      }

      id = R.id.form_contact_phone_cell;
      FormEditText formContactPhoneCell = rootView.findViewById(id);
      if (formContactPhoneCell == null) {
        break missingId;
      }

      id = R.id.form_contact_phone_home;
      FormEditText formContactPhoneHome = rootView.findViewById(id);
      if (formContactPhoneHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, and it
      // is only reached after all six lookups succeed.
      return new FormContactInfoBinding((LinearLayout) rootView, formContactBirthDate,
          formContactEmail, formContactFirstName, formContactLastName, formContactPhoneCell,
          formContactPhoneHome);
    }
    // getResourceName gives the package:type/name form, so a missing birth date picker yields a
    // message ending in id/form_contact_birth_date; only the first missing view in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
