/*
 * Binds the fragment_app_menu_add_patient layout: a LinearLayout root holding a description text
 * view and two buttons, each exposed as a final field. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up the three children by id in field order, then either
 * builds the binding or throws naming the first id it could not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentAppMenuAddPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appMenuAddPatientDescription;

  @NonNull
  public final AppCompatButton appMenuAddPatientDontHaveKeyAction;

  @NonNull
  public final AppCompatButton appMenuAddPatientHaveKeyAction;

  private FragmentAppMenuAddPatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appMenuAddPatientDescription,
      @NonNull AppCompatButton appMenuAddPatientDontHaveKeyAction,
      @NonNull AppCompatButton appMenuAddPatientHaveKeyAction) {
    this.rootView = rootView;
    this.appMenuAddPatientDescription = appMenuAddPatientDescription;
    this.appMenuAddPatientDontHaveKeyAction = appMenuAddPatientDontHaveKeyAction;
    this.appMenuAddPatientHaveKeyAction = appMenuAddPatientHaveKeyAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMenuAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMenuAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_menu_add_patient, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMenuAddPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the throw, with id still holding
    // the lookup that failed; e.g. if only the have-key button is missing, id is
    // app_menu_add_patient_have_key_action.
    missingId: {
      id = R.id.app_menu_add_patient_description;
      AppCompatTextView appMenuAddPatientDescription = rootView.findViewById(id);
      if (appMenuAddPatientDescription == null) {
        break missingId;
      }

      id = R.id.app_menu_add_patient_dont_have_key_action;
      AppCompatButton appMenuAddPatientDontHaveKeyAction = rootView.findViewById(id);
      if (appMenuAddPatientDontHaveKeyAction == null) {
        break missingId;
      }

      id = R.id.app_menu_add_patient_have_key_action;
      AppCompatButton appMenuAddPatientHaveKeyAction = rootView.findViewById(id);
      if (appMenuAddPatientHaveKeyAction == null) {
        break missingId;
      }

      return new FragmentAppMenuAddPatientBinding((LinearLayout) rootView,
          appMenuAddPatientDescription, appMenuAddPatientDontHaveKeyAction,
          appMenuAddPatientHaveKeyAction);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; a null
    // rootView would already have failed at the first findViewById, since this method has no
    // separate null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
