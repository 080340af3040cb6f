/*
 * Binds the fragment's annotated fields to views in a given source view and wires the submit
 * button's click to onAddPatientSubmitTouched. The constructor does all of the lookups. unbind
 * reverses them once: it clears the fields and the click listener. A second unbind throws.
 */
package com.pelmera.mapharmacie.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.dralanor.coffeeshop.view.LoadingButton;

@UiThread
public class AddPatientActivityFragment_ViewBinding implements Unbinder {
  private AddPatientActivityFragment target;

  /**
   * Keeps the submit view so unbind can remove its click listener.
   */
  private View view7f0a0128;

  @UiThread
  public AddPatientActivityFragment_ViewBinding(final AddPatientActivityFragment target,
      View source) {
    this.target = target;

    View view;
    target.firstName = Utils.findRequiredViewAsType(source, R.id.form_patient_first_name, "field 'firstName'", FormEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.form_patient_last_name, "field 'lastName'", FormEditText.class);
    target.birthDay = Utils.findRequiredViewAsType(source, R.id.form_patient_birthdate, "field 'birthDay'", FormDate.class);
    // The submit view is fetched once and then cast, because the same view serves both as the
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.form_add_patient_submit, "field 'submitButton' and method 'onAddPatientSubmitTouched'");
    target.submitButton = Utils.castView(view, R.id.form_add_patient_submit, "field 'submitButton'", LoadingButton.class);
    view7f0a0128 = view;
    // The debouncing listener filters rapid repeated clicks before doClick calls the fragment's
    // submit handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPatientSubmitTouched();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientActivityFragment target = this.target;
    // A null target marks bindings that were already cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.birthDay = null;
    target.submitButton = null;

    // Removing the listener keeps the view from calling back into the released fragment.
    view7f0a0128.setOnClickListener(null);
    view7f0a0128 = null;
  }
}
