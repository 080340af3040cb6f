/*
 * Binds the loading_webview layout, whose root is a LoadingSwitcher that contains a WebView. bind
 * looks up only the WebView by id; the switcher is the root view itself, so getRoot and
 * loadingWebviewSwitcher return the same object.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public final class LoadingWebviewBinding implements ViewBinding {
  @NonNull
  private final LoadingSwitcher rootView;

  @NonNull
  public final WebView loadingWebview;

  @NonNull
  public final LoadingSwitcher loadingWebviewSwitcher;

  private LoadingWebviewBinding(@NonNull LoadingSwitcher rootView,
      @NonNull WebView loadingWebview, @NonNull LoadingSwitcher loadingWebviewSwitcher) {
    this.rootView = rootView;
    this.loadingWebview = loadingWebview;
    this.loadingWebviewSwitcher = loadingWebviewSwitcher;
  }

  @Override
  @NonNull
  public LoadingSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added by an explicit
    // addView call.
    View root = inflater.inflate(R.layout.loading_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingWebviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      id = R.id.loading_webview;
      WebView loadingWebview = rootView.findViewById(id);
      if (loadingWebview == null) {
        break missingId;
      }

      // No lookup is needed for the switcher because it is the root; a root of another type fails
      // this cast with ClassCastException rather than the missing-id error.
      LoadingSwitcher loadingWebviewSwitcher = (LoadingSwitcher) rootView;

      return new LoadingWebviewBinding((LoadingSwitcher) rootView, loadingWebview,
          loadingWebviewSwitcher);
    }
    // Only the WebView can be reported here, since it is the one id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
