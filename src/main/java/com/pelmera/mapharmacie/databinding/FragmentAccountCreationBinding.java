/*
 * Holds a WebView and a LoadingView, the two views of the account creation screen, under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which finds webview and
 * then webview_loading_view by id and throws naming the first one it finds missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingView;

public final class FragmentAccountCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LoadingView webviewLoadingView;

  private FragmentAccountCreationBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview,
      @NonNull LoadingView webviewLoadingView) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewLoadingView = webviewLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; when attachToParent is true the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_loading_view;
      LoadingView webviewLoadingView = rootView.findViewById(id);
      if (webviewLoadingView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after
      // both lookups have passed.
      return new FragmentAccountCreationBinding((RelativeLayout) rootView, webview,
          webviewLoadingView);
    }
    // Resolves the failed id to its package:type/name form for the message, so a missing loading
    // view reports id/webview_loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
