/*
 * Binds the login_box_pin layout: a LoginBox root holding four AppCompatTextView digit cells and
 * the EditText login_box_pin_hidden. inflate creates the tree and passes it to bind, which
 * requires all five children, in the order digit 1 to 4 and then the EditText, and throws naming
 * the first one absent. Callers get typed, non-null references to the four cells, the input field
 * and the root.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.login.views.LoginBox;

public final class LoginBoxPinBinding implements ViewBinding {
  @NonNull
  private final LoginBox rootView;

  @NonNull
  public final AppCompatTextView loginBoxPinDigit1;

  @NonNull
  public final AppCompatTextView loginBoxPinDigit2;

  @NonNull
  public final AppCompatTextView loginBoxPinDigit3;

  @NonNull
  public final AppCompatTextView loginBoxPinDigit4;

  @NonNull
  public final EditText loginBoxPinHidden;

  private LoginBoxPinBinding(@NonNull LoginBox rootView,
      @NonNull AppCompatTextView loginBoxPinDigit1, @NonNull AppCompatTextView loginBoxPinDigit2,
      @NonNull AppCompatTextView loginBoxPinDigit3, @NonNull AppCompatTextView loginBoxPinDigit4,
      @NonNull EditText loginBoxPinHidden) {
    this.rootView = rootView;
    this.loginBoxPinDigit1 = loginBoxPinDigit1;
    this.loginBoxPinDigit2 = loginBoxPinDigit2;
    this.loginBoxPinDigit3 = loginBoxPinDigit3;
    this.loginBoxPinDigit4 = loginBoxPinDigit4;
    this.loginBoxPinHidden = loginBoxPinHidden;
  }

  @Override
  @NonNull
  public LoginBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBoxPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBoxPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_box_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBoxPinBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Because id is overwritten before each search, a layout with digits 1 and 2 but no digit 3
    // stops at the third check and reports login_box_pin_digit_3, never reaching digit 4 or the
    // hidden field.
    missingId: {
      id = R.id.login_box_pin_digit_1;
      AppCompatTextView loginBoxPinDigit1 = rootView.findViewById(id);
      if (loginBoxPinDigit1 == null) {
        break missingId;
      }

      id = R.id.login_box_pin_digit_2;
      AppCompatTextView loginBoxPinDigit2 = rootView.findViewById(id);
      if (loginBoxPinDigit2 == null) {
        break missingId;
      }

      id = R.id.login_box_pin_digit_3;
      AppCompatTextView loginBoxPinDigit3 = rootView.findViewById(id);
      if (loginBoxPinDigit3 == null) {
        break missingId;
      }

      id = R.id.login_box_pin_digit_4;
      AppCompatTextView loginBoxPinDigit4 = rootView.findViewById(id);
      if (loginBoxPinDigit4 == null) {
        break missingId;
      }

      // The EditText is searched last, so a layout missing both it and a digit cell reports the
      // digit.
      id = R.id.login_box_pin_hidden;
      EditText loginBoxPinHidden = rootView.findViewById(id);
      if (loginBoxPinHidden == null) {
        break missingId;
      }

      // The root must be a LoginBox; any other type throws ClassCastException, but only after all
      // five lookups have passed.
      return new LoginBoxPinBinding((LoginBox) rootView, loginBoxPinDigit1, loginBoxPinDigit2,
          loginBoxPinDigit3, loginBoxPinDigit4, loginBoxPinHidden);
    }
    // getResourceName turns the failed numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
