/*
 * Wires the forgotten-PIN button inside a LoginActionbar to its onForgottenClicked method and
 * removes that wiring again on unbind.
 */
package com.pelmera.mapharmacie.login.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class LoginActionbar_ViewBinding implements Unbinder {
  private LoginActionbar target;

  private View view2131361875;

  public LoginActionbar_ViewBinding(LoginActionbar target) {
    // When no separate source is given, the action bar itself is searched for the button.
    this(target, target);
  }

  public LoginActionbar_ViewBinding(final LoginActionbar target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, because the handler is required.
    view = Utils.findRequiredView(source, R.id.actionbar_pin_forgotten_btn, "method 'onForgottenClicked'");
    view2131361875 = view;
    // The debouncing listener collapses taps that arrive in quick succession, so a rapid double
    // tap yields one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgottenClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the button's reference to the target.
    view2131361875.setOnClickListener(null);
    view2131361875 = null;
  }
}
