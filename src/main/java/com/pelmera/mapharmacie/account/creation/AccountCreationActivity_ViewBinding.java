/*
 * Binds the toolbar cancel button to onToolbarCancelButtonClick and keeps the view so unbind can
 * detach the listener. The single-argument constructor searches the activity's window decor view,
 * so the content view must already be set or the required lookup fails.
 */
package com.pelmera.mapharmacie.account.creation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AccountCreationActivity_ViewBinding implements Unbinder {
  private AccountCreationActivity target;

  private View view2131362683;

  @UiThread
  public AccountCreationActivity_ViewBinding(AccountCreationActivity target) {
    // The decor view is the root of the whole window, so views inside the activity's layout are
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCreationActivity_ViewBinding(final AccountCreationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if toolbar_cancel_btn is missing from source, naming the handler method in the
    // message.
    view = Utils.findRequiredView(source, R.id.toolbar_cancel_btn, "method 'onToolbarCancelButtonClick'");
    view2131362683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarCancelButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target marks the binding unbound, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362683.setOnClickListener(null);
    view2131362683 = null;
  }
}
