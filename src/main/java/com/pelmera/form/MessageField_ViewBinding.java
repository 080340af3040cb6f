/*
 * Adds the message container to the BaseField binding; it is bound after title and divider and
 * cleared before them, and a second unbind throws.
 */
package com.pelmera.form;

import android.view.View;

import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class MessageField_ViewBinding extends BaseField_ViewBinding {
  private MessageField target;

  public MessageField_ViewBinding(MessageField target) {
    this(target, target);
  }

  public MessageField_ViewBinding(MessageField target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView fails if the inflated layout has no field_container.
    target.fieldContainer = Utils.findRequiredView(source, R.id.field_container, "field 'fieldContainer'");
  }

  @Override
  public void unbind() {
    MessageField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldContainer = null;

    super.unbind();
  }
}
