/*
 * Base fragment that loads the URL held in path into a WebView with JavaScript enabled and swaps
 * between a LoadingView and the page. Subclasses supply a layout containing both bound views in
 * onCreateView and must set path before onViewCreated triggers the load. The inner client drives
 * what is visible. A page start shows loading and hides the WebView, a finish without error
 * reveals it again, and errors show a retry message whose button reloads path.
 */
package com.pelmera.mapharmacie.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.LoadingView;

public abstract class BaseWebViewFragment extends BaseFragment
{
    @BindView(R.id.webview)
    protected WebView webView;
    @BindView(R.id.webview_loading_view)
    protected LoadingView loadingView;

    /**
     * URL loaded on view creation and on each retry; it is read at load time, so changing it
     * before a retry changes what is reloaded.
     */
    protected String path;

    public class WebViewClientImpl extends WebViewClient
    {
        /**
         * Set by onReceivedError and reset when the next page starts, so a failed load keeps the
         * WebView hidden when onPageFinished follows.
         */
        boolean isError;

        protected WebViewClientImpl()
        {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);

            loadingView.displayLoading(null, null);
            webView.setVisibility(View.GONE);
            isError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            if (!isError)
            {
                loadingView.clear();
                webView.setVisibility(View.VISIBLE);
            }

            // A finish on this particular data URL is also handled as a failure and gets the retry
            // message, even if no error callback set isError.
            if (url.equals("data:text/html,chromewebdata"))
            {
                displayMessageWithRetryAction();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Only marks the failure; the WebView stays hidden because onPageFinished checks this
            // flag.
            isError = true;
            displayMessageWithRetryAction();
        }
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The client must be installed before the first load so that page's start and finish
        // callbacks drive the loading view.
        webView.setWebViewClient(createWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        loadWebViewWithPath();
    }

    @Override
    public void onDestroyView()
    {
        // Detaching the client stops its callbacks from reaching loadingView and webView once the
        // view hierarchy is torn down.
        webView.setWebViewClient(null);

        super.onDestroyView();
    }

    protected void loadWebViewWithPath()
    {
        webView.loadUrl(path);
    }

    public void openExternalLink(String url)
    {
        // Hands the URL to whichever app handles ACTION_VIEW; startActivity throws if no app can.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    protected void displayMessageWithRetryAction()
    {
        String title = getString(R.string.webview_error_title);
        String message = getString(R.string.webview_error_message);

        loadingView.displayRetryMessage(title, message);

        // The listener is replaced on each error, so only one retry handler is active; a retry
        // reloads path, which fires onPageStarted and shows loading again.
        loadingView.setRetryBtnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                loadWebViewWithPath();
            }
        });
    }

    /**
     * Override point for a custom client; returning something other than WebViewClientImpl drops
     * the loading and retry handling above.
     */
    protected WebViewClient createWebViewClient() {
        return new WebViewClientImpl();
    }
}
