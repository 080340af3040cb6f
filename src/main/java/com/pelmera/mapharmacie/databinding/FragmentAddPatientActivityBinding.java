/*
 * Holds the add-patient form's submit LoadingButton, birth date picker and first and last name
 * fields under a ScrollView root. inflate builds the tree and calls bind, and bind may also be
 * used on a tree that already exists. bind checks the four ids in a fixed order, starting with the
 * submit button, and only returns a holder when all four are present.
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
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentAddPatientActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingButton formAddPatientSubmit;

  @NonNull
  public final FormDate formPatientBirthdate;

  @NonNull
  public final FormEditText formPatientFirstName;

  @NonNull
  public final FormEditText formPatientLastName;

  private FragmentAddPatientActivityBinding(@NonNull ScrollView rootView,
      @NonNull LoadingButton formAddPatientSubmit, @NonNull FormDate formPatientBirthdate,
      @NonNull FormEditText formPatientFirstName, @NonNull FormEditText formPatientLastName) {
    this.rootView = rootView;
    this.formAddPatientSubmit = formAddPatientSubmit;
    this.formPatientBirthdate = formPatientBirthdate;
    this.formPatientFirstName = formPatientFirstName;
    this.formPatientLastName = formPatientLastName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; the root, not parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.fragment_add_patient_activity, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatientActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because the submit button is looked up first, a layout missing both it and the name fields
    // reports form_add_patient_submit.
    missingId: {
      id = R.id.form_add_patient_submit;
      LoadingButton formAddPatientSubmit = rootView.findViewById(id);
      if (formAddPatientSubmit == null) {
        break missingId;
      }

      id = R.id.form_patient_birthdate;
      FormDate formPatientBirthdate = rootView.findViewById(id);
      if (formPatientBirthdate == null) {
        break missingId;
      }

      id = R.id.form_patient_first_name;
      FormEditText formPatientFirstName = rootView.findViewById(id);
      if (formPatientFirstName == null) {
        break missingId;
      }

      id = R.id.form_patient_last_name;
      FormEditText formPatientLastName = rootView.findViewById(id);
      if (formPatientLastName == null) {
        break missingId;
      }

      // Casting to ScrollView happens last, so a wrong root type surfaces as ClassCastException
      // only after every child is found.
      return new FragmentAddPatientActivityBinding((ScrollView) rootView, formAddPatientSubmit,
          formPatientBirthdate, formPatientFirstName, formPatientLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
