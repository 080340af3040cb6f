/*
 * Holds typed references to the account screen's three action buttons, a highlights container and
 * a prompt text, all under a PercentFrameLayout root. Instances come from inflate, which builds
 * the tree from the fragment_account layout and calls bind, or from bind on an existing tree. bind
 * looks up the five ids in order and constructs the holder only when each one is present, so
 * callers never see a null field.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final AppCompatButton accountCloseAction;

  @NonNull
  public final AppCompatButton accountLoginAction;

  @NonNull
  public final AppCompatButton accountSignupAction;

  @NonNull
  public final LinearLayout loginPromptAccountHighlights;

  @NonNull
  public final AppCompatTextView loginPromptText;

  private FragmentAccountBinding(@NonNull PercentFrameLayout rootView,
      @NonNull AppCompatButton accountCloseAction, @NonNull AppCompatButton accountLoginAction,
      @NonNull AppCompatButton accountSignupAction,
      @NonNull LinearLayout loginPromptAccountHighlights,
      @NonNull AppCompatTextView loginPromptText) {
    this.rootView = rootView;
    this.accountCloseAction = accountCloseAction;
    this.accountLoginAction = accountLoginAction;
    this.accountSignupAction = accountSignupAction;
    this.loginPromptAccountHighlights = loginPromptAccountHighlights;
    this.loginPromptText = loginPromptText;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the inflated root; attaching is
    // handled by the check that follows.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing lookup leaves id at the view it wanted; if login_prompt_text alone is absent,
    // the first four lookups succeed and the message names login_prompt_text.
    missingId: {
      id = R.id.account_close_action;
      AppCompatButton accountCloseAction = rootView.findViewById(id);
      if (accountCloseAction == null) {
        break missingId;
      }

      id = R.id.account_login_action;
      AppCompatButton accountLoginAction = rootView.findViewById(id);
      if (accountLoginAction == null) {
        break missingId;
      }

      id = R.id.account_signup_action;
      AppCompatButton accountSignupAction = rootView.findViewById(id);
      if (accountSignupAction == null) {
        break missingId;
      }

      id = R.id.login_prompt_account_highlights;
      LinearLayout loginPromptAccountHighlights = rootView.findViewById(id);
      if (loginPromptAccountHighlights == null) {
        break missingId;
      }

      id = R.id.login_prompt_text;
      AppCompatTextView loginPromptText = rootView.findViewById(id);
      if (loginPromptText == null) {
        break missingId;
      }

      // Only a PercentFrameLayout root passes this cast; any other type throws ClassCastException
      // even though every child was found.
      return new FragmentAccountBinding((PercentFrameLayout) rootView, accountCloseAction,
          accountLoginAction, accountSignupAction, loginPromptAccountHighlights, loginPromptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
