/*
 * Wraps the inflated fragment_login layout in an object that holds typed references to its
 * FrameLayout root and seven child views, so callers look each view up once instead of calling
 * findViewById again and again. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required ID in turn and either returns a fully populated binding or throws, so no field
 * of a returned binding is null. All fields are final and set only in the private constructor.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.login.views.NotResizingImageView;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotResizingImageView loginBackground;

  /**
   * Once a ViewStub is inflated it removes itself from the hierarchy, so after
   * loginBoxStub.inflate() this reference points to a view no longer in the layout; keep the view
   * that inflate returns instead.
   */
  @NonNull
  public final ViewStub loginBoxStub;

  @NonNull
  public final LoadingButton loginBtn;

  @NonNull
  public final LinearLayout loginFieldsContainer;

  @NonNull
  public final AppCompatTextView loginInstructionText;

  @NonNull
  public final ProgressBar loginSubmitProgressbar;

  @NonNull
  public final LinearLayout loginSubmitProgressbarContainer;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull NotResizingImageView loginBackground, @NonNull ViewStub loginBoxStub,
      @NonNull LoadingButton loginBtn, @NonNull LinearLayout loginFieldsContainer,
      @NonNull AppCompatTextView loginInstructionText, @NonNull ProgressBar loginSubmitProgressbar,
      @NonNull LinearLayout loginSubmitProgressbarContainer) {
    this.rootView = rootView;
    this.loginBackground = loginBackground;
    this.loginBoxStub = loginBoxStub;
    this.loginBtn = loginBtn;
    this.loginFieldsContainer = loginFieldsContainer;
    this.loginInstructionText = loginInstructionText;
    this.loginSubmitProgressbar = loginSubmitProgressbar;
    this.loginSubmitProgressbarContainer = loginSubmitProgressbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element have no parent
    // LayoutParams to be applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the value handed to bind is the layout's
    // own root and not the parent, which inflate returns when attaching; passing the parent still
    // lets its LayoutParams be built from the XML attributes.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path after the labeled block can name
    // the view that was not found.
    int id;
    // Any failed lookup breaks out of this block; reaching its end means every view was found.
    missingId: {
      id = R.id.login_background;
      NotResizingImageView loginBackground = rootView.findViewById(id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.login_box_stub;
      ViewStub loginBoxStub = rootView.findViewById(id);
      if (loginBoxStub == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LoadingButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_fields_container;
      LinearLayout loginFieldsContainer = rootView.findViewById(id);
      if (loginFieldsContainer == null) {
        break missingId;
      }

      id = R.id.login_instruction_text;
      AppCompatTextView loginInstructionText = rootView.findViewById(id);
      if (loginInstructionText == null) {
        break missingId;
      }

      id = R.id.login_submit_progressbar;
      ProgressBar loginSubmitProgressbar = rootView.findViewById(id);
      if (loginSubmitProgressbar == null) {
        break missingId;
      }

      id = R.id.login_submit_progressbar_container;
      LinearLayout loginSubmitProgressbarContainer = rootView.findViewById(id);
      if (loginSubmitProgressbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLoginBinding((FrameLayout) rootView, loginBackground, loginBoxStub,
          loginBtn, loginFieldsContainer, loginInstructionText, loginSubmitProgressbar,
          loginSubmitProgressbarContainer);
    }
    // Resolves the numeric ID to its resource name, for example
    // "com.pelmera.mapharmacie:id/login_btn", for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so the message names only that one ID even if several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
