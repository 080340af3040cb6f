/*
 * Adds the MaskedEditText to the BaseField binding; it is bound after the title and divider and
 * cleared before them, and a second unbind throws.
 */
package com.pelmera.form;

import android.view.View;

import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.mask.MaskedEditText;

public class TextField_ViewBinding extends BaseField_ViewBinding {
  private TextField target;

  public TextField_ViewBinding(TextField target) {
    this(target, target);
  }

  public TextField_ViewBinding(TextField target, View source) {
    super(target, source);
    this.target = target;

    // Fails unless field_value in the inflated layout is a MaskedEditText.
    target.textField = Utils.findRequiredViewAsType(source, R.id.field_value, "field 'textField'", MaskedEditText.class);
  }

  @Override
  public void unbind() {
    TextField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textField = null;

    super.unbind();
  }
}
