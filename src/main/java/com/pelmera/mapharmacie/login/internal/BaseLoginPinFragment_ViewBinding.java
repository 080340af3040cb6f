/*
 * Looks up the PIN entry views of a BaseLoginPinFragment inside a source view and assigns them to
 * its fields, on top of the base login binding. unbind clears those fields before handing over to
 * the superclass.
 */
package com.pelmera.mapharmacie.login.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BaseLoginPinFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private BaseLoginPinFragment target;

  public BaseLoginPinFragment_ViewBinding(BaseLoginPinFragment target, View source) {
    super(target, source);

    this.target = target;

    // The hidden field is optional: if the layout lacks it, hiddenPin is left null rather than
    // failing.
    target.hiddenPin = Utils.findOptionalViewAsType(source, R.id.login_box_pin_hidden, "field 'hiddenPin'", EditText.class);
    // Any of the four digit views missing from the layout is dropped, so the array may hold fewer
    // than four entries.
    target.pinDigits = Utils.arrayFilteringNull(
        Utils.findOptionalViewAsType(source, R.id.login_box_pin_digit_1, "field 'pinDigits'", TextView.class),
        Utils.findOptionalViewAsType(source, R.id.login_box_pin_digit_2, "field 'pinDigits'", TextView.class),
        Utils.findOptionalViewAsType(source, R.id.login_box_pin_digit_3, "field 'pinDigits'", TextView.class),
        Utils.findOptionalViewAsType(source, R.id.login_box_pin_digit_4, "field 'pinDigits'", TextView.class)
    );
  }

  @Override
  public void unbind() {
    BaseLoginPinFragment target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hiddenPin = null;
    target.pinDigits = null;

    super.unbind();
  }
}
