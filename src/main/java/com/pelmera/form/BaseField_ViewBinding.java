/*
 * Binds and clears the title and divider views of a BaseField in the ButterKnife binding style;
 * subclass bindings bind their own views after this constructor and clear them before calling this
 * unbind.
 */
package com.pelmera.form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BaseField_ViewBinding implements Unbinder {
  private BaseField target;

  public BaseField_ViewBinding(BaseField target) {
    this(target, target);
  }

  public BaseField_ViewBinding(BaseField target, View source) {
    this.target = target;

    target.titleField = Utils.findRequiredViewAsType(source, R.id.field_title, "field 'titleField'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    BaseField target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleField = null;
    target.dividerView = null;
  }
}
