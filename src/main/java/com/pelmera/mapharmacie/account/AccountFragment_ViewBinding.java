/*
 * Wires the fragment's sign-up, login and close buttons to their handler methods and keeps each
 * view so that unbind can detach it. The target fragment is held until unbind clears it. Unbind
 * may run only once.
 */
package com.pelmera.mapharmacie.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * The three view fields keep the bound buttons so their listeners can be removed on unbind.
   */
  private View view2131361856;

  private View view2131361855;

  private View view2131361854;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description names the method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.account_signup_action, "method 'onSignupActionTouched'");
    view2131361856 = view;
    // The debouncing listener drops taps that arrive while a previous tap is still being handled,
    // so a handler such as startActivityForResult is not fired twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupActionTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login_action, "method 'onLoginActionTouched'");
    view2131361855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginActionTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_close_action, "method 'onCloseActionTouched'");
    view2131361854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActionTouched();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // refers to the fragment.
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
    view2131361854.setOnClickListener(null);
    view2131361854 = null;
  }
}
