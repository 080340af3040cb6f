/*
 * Binds the fragment's email TextField as ButterKnife does: the constructor finds R.id.email_field
 * in the source view and requires it to be a TextField, and unbind nulls it again.
 */
package com.pelmera.mapharmacie.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.R;

public class ForgotPasswordFormFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFormFragment target;

  public ForgotPasswordFormFragment_ViewBinding(ForgotPasswordFormFragment target, View source) {
    this.target = target;

    target.emailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'emailField'", TextField.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFormFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailField = null;
  }
}
