/*
 * Binds AboutWebViewActivity's loadingSwitcher and webView fields to views found by id, by default
 * in the window's decor view. unbind clears both fields once and throws on a second call.
 */
package com.pelmera.mapharmacie.about;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public class AboutWebViewActivity_ViewBinding implements Unbinder {
  private AboutWebViewActivity target;

  public AboutWebViewActivity_ViewBinding(AboutWebViewActivity target) {
    // The decor view contains the whole window, so the views from the layout given to
    // setContentView can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AboutWebViewActivity_ViewBinding(AboutWebViewActivity target, View source) {
    this.target = target;

    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.loading_webview_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.loading_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSwitcher = null;
    target.webView = null;
  }
}
