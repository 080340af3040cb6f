/*
 * View binding for the account creation layout. The layout is inflated into a given parent, and
 * the binding exposes a MessageField header and a WebViewToolbar, both found by id under that
 * parent. The bind method checks the header first, then the toolbar, and throws naming the first
 * id it cannot find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmera.form.MessageField;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.webview.WebViewToolbar;

import java.util.Objects;

public final class ActivityAccountCreationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MessageField webviewHeader;

  @NonNull
  public final WebViewToolbar webviewToolbarView;

  private ActivityAccountCreationBinding(@NonNull View rootView,
      @NonNull MessageField webviewHeader, @NonNull WebViewToolbar webviewToolbarView) {
    this.rootView = rootView;
    this.webviewHeader = webviewHeader;
    this.webviewToolbarView = webviewToolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCreationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because it becomes the binding root; a null parent fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // The layout's views become children of parent, which then serves as the root passed to bind.
    inflater.inflate(R.layout.activity_account_creation, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityAccountCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.webview_header;
      MessageField webviewHeader = rootView.findViewById(id);
      if (webviewHeader == null) {
        break missingId;
      }

      id = R.id.webview_toolbar_view;
      WebViewToolbar webviewToolbarView = rootView.findViewById(id);
      if (webviewToolbarView == null) {
        break missingId;
      }

      return new ActivityAccountCreationBinding(rootView, webviewHeader, webviewToolbarView);
    }
    // The message carries the resource name of the missing id. For example, it names the toolbar's
    // id when only the header was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
