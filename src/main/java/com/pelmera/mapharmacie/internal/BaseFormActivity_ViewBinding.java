/*
 * Binds BaseFormActivity's toolbar view and connects the cancel and submit toolbar buttons to its
 * click handlers. It keeps the two button views so unbind can detach their listeners and clear
 * every reference.
 */
package com.pelmera.mapharmacie.internal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ui.FormToolbarView;

public class BaseFormActivity_ViewBinding implements Unbinder {
  private BaseFormActivity target;

  private View cancelButton;
  private View submitButton;

  @UiThread
  public BaseFormActivity_ViewBinding(BaseFormActivity target) {
    // The activity's decor view serves as the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFormActivity_ViewBinding(final BaseFormActivity target, View source) {
    this.target = target;

    View view;
    // All three views are required: a missing id throws at bind time, so every layout set on the
    // activity must contain them.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.form_toolbar_view, "field 'toolbarView'", FormToolbarView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_cancel_btn, "method 'onToolbarCancelButtonClick'");
    cancelButton = view;
    // The debouncing listener drops a click that follows another too quickly, so double taps don't
    // cancel or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_btn, "method 'onToolbarSubmitButtonClick'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarSubmitButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseFormActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
