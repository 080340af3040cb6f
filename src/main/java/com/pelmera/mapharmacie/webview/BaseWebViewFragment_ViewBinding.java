/*
 * Fills the fragment's WebView and LoadingView fields from an inflated root view, and clears them
 * again on unbind.
 */
package com.pelmera.mapharmacie.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingView;

public class BaseWebViewFragment_ViewBinding implements Unbinder
{
    private BaseWebViewFragment target;

    public BaseWebViewFragment_ViewBinding(BaseWebViewFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing or has another view type, so every
        // subclass layout must contain both.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.webview_loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind()
    {
        BaseWebViewFragment target = this.target;
        // A second unbind throws instead of repeating; the target reference is dropped before the
        // fields are nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.loadingView = null;
    }
}
