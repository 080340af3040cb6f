/*
 * Fills FormToolbarView's four child fields by looking up ids under a source view, and clears them
 * on unbind. The single-argument constructor searches the toolbar itself, so it must run after
 * view_form_toolbar has been inflated into it.
 */
package com.pelmera.mapharmacie.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class FormToolbarView_ViewBinding implements Unbinder {
  private FormToolbarView target;

  public FormToolbarView_ViewBinding(FormToolbarView target) {
    this(target, target);
  }

  public FormToolbarView_ViewBinding(FormToolbarView target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and casts the view to the declared type, and the
    // quoted field name identifies which binding failed.
    target.centerTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'centerTitleView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_btn, "field 'submitButton'", ImageButton.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.toolbar_cancel_btn, "field 'cancelButton'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FormToolbarView target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitleView = null;
    target.submitButton = null;
    target.cancelButton = null;
    target.progressBar = null;
  }
}
