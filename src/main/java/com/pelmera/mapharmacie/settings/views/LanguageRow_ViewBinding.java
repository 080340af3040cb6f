/*
 * Binds and releases LanguageRow's value TextView. unbind clears the field once and throws
 * IllegalStateException if it is called again.
 */
package com.pelmera.mapharmacie.settings.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class LanguageRow_ViewBinding implements Unbinder {
  private LanguageRow target;

  public LanguageRow_ViewBinding(LanguageRow target) {
    // Uses the row as both the object to fill and the root to search.
    this(target, target);
  }

  public LanguageRow_ViewBinding(LanguageRow target, View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.language_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
  }
}
