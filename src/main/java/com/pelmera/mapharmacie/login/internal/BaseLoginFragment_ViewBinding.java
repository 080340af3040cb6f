/*
 * Binds `BaseLoginFragment`'s view fields from a source view and wires the login button's click to
 * `onLoginBtnClicked`. `unbind` clears the fields and the click listener again; it can run only
 * once per binding.
 */
package com.pelmera.mapharmacie.login.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.LoadingButton;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  private View loginBtnView;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the view is missing or has another type, naming the field in the
    // message.
    target.loginFieldsContainer = Utils.findRequiredViewAsType(source, R.id.login_fields_container, "field 'loginFieldsContainer'", LinearLayout.class);
    target.instructionTextView = Utils.findRequiredViewAsType(source, R.id.login_instruction_text, "field 'instructionTextView'", TextView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.login_background, "field 'backgroundView'", ImageView.class);
    // The stub and the box use optional lookups, which leave the field null instead of throwing. A
    // `ViewStub` leaves the hierarchy once inflated, and the box exists only after inflation.
    target.loginBoxStub = Utils.findOptionalViewAsType(source, R.id.login_box_stub, "field 'loginBoxStub'", ViewStub.class);
    target.loginBox = Utils.findOptionalViewAsType(source, R.id.login_box, "field 'loginBox'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginBtnClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", LoadingButton.class);
    loginBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    // A second call throws, since `target` is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginFieldsContainer = null;
    target.instructionTextView = null;
    target.backgroundView = null;
    target.loginBoxStub = null;
    target.loginBox = null;
    target.loginBtn = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
