/*
 * Binds AppMenuAddPatientFragment's description TextView and connects its two buttons to
 * haveKeyActionTouched and dontHaveKeyActionTouched. The constructor finds each required view in
 * the source view, and unbind later clears everything it set. It keeps the clicked views in fields
 * so that unbind can detach their listeners.
 */
package com.pelmera.mapharmacie.application_menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AppMenuAddPatientFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared; unbind checks it.
   */
  private AppMenuAddPatientFragment target;

  private View view2131361895;

  private View view2131361894;

  public AppMenuAddPatientFragment_ViewBinding(final AppMenuAddPatientFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and puts the field or method
    // description in the message.
    target.description = Utils.findRequiredViewAsType(source, R.id.app_menu_add_patient_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_menu_add_patient_have_key_action, "method 'haveKeyActionTouched'");
    view2131361895 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap cannot open the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haveKeyActionTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_menu_add_patient_dont_have_key_action, "method 'dontHaveKeyActionTouched'");
    view2131361894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontHaveKeyActionTouched();
      }
    });
  }

  @Override
  public void unbind() {
    AppMenuAddPatientFragment target = this.target;
    // Calling unbind a second time fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;

    // Removing the listeners stops the views from holding onto the fragment after it is unbound.
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
  }
}
