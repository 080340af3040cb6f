/*
 * Extends the BaseField binding with the date text view: the base constructor binds title and
 * divider first, and unbind clears the value view before handing off to the base unbind.
 */
package com.pelmera.form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class DateField_ViewBinding extends BaseField_ViewBinding {
  private DateField target;

  public DateField_ViewBinding(DateField target) {
    this(target, target);
  }

  public DateField_ViewBinding(DateField target, View source) {
    super(target, source);
    this.target = target;

    target.valueField = Utils.findRequiredViewAsType(source, R.id.field_value, "field 'valueField'", TextView.class);
  }

  @Override
  public void unbind() {
    DateField target = this.target;
    // A repeated unbind throws here before reaching the base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueField = null;

    super.unbind();
  }
}
