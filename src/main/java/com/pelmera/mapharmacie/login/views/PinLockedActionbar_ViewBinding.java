/*
 * Attaches click handlers to the logout and forgotten-PIN buttons of a PinLockedActionbar, routing
 * each to the matching method on the target, and detaches both on unbind.
 */
package com.pelmera.mapharmacie.login.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class PinLockedActionbar_ViewBinding implements Unbinder {
  private PinLockedActionbar target;

  private View view2131361876;

  private View view2131361875;

  public PinLockedActionbar_ViewBinding(PinLockedActionbar target) {
    // The action bar searches itself for both buttons when no other source view is supplied.
    this(target, target);
  }

  public PinLockedActionbar_ViewBinding(final PinLockedActionbar target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.actionbar_pin_logout_btn, "method 'onLogoutClicked'");
    view2131361876 = view;
    // Debounced listener: taps repeated in quick succession on this button produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_pin_forgotten_btn, "method 'onForgottenClicked'");
    view2131361875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgottenClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws here, before reaching the stored views that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both listeners are removed so that neither button keeps a reference to the target.
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131361875.setOnClickListener(null);
    view2131361875 = null;
  }
}
