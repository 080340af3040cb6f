/*
 * Shows a single web page whose URL and title resource come from the Intent extras that intent()
 * puts in. onCreate enables JavaScript, blocks long presses and loads the page while
 * loadingSwitcher shows a loading state. AboutWebViewClient hides that state when a page finishes
 * and sends mailto: links to an email app. The switcher's retry button calls loadPage again.
 */
package com.pelmera.mapharmacie.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public class AboutWebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE_RES = "titleRes";

    @BindView(R.id.loading_webview_switcher)    LoadingSwitcher loadingSwitcher;
    @BindView(R.id.loading_webview)             WebView webView;

    public static Intent intent(Context context, String url, int titleRes) {
        Intent i = new Intent(context, AboutWebViewActivity.class);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_TITLE_RES, titleRes);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views used below come from this layout, so it is set before they are touched.
        setContentView(R.layout.loading_webview);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AboutWebViewClient());

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                return true; // disable long-click on displayed links
            }
        });
        webView.setLongClickable(false);

        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                loadPage();
            }
        });

        loadPage();
    }

    private void loadPage() {
        // Retry also goes through here, so every reload shows the loading state again with an
        // empty second text.
        loadingSwitcher.displayLoading(getString(R.string.loading), "");
        webView.loadUrl(getExtraUrl());
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(getExtraTitleRes());
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public String getExtraUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    public int getExtraTitleRes() {
        // Returns 0 when the Intent has no title extra.
        return getIntent().getIntExtra(EXTRA_TITLE_RES, 0);
    }

    private class AboutWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after the first load and after each retry, hiding the loading state that
            // loadPage showed.
            loadingSwitcher.setLoadingVisible(false);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A mailto: URL goes to an external app as ACTION_SENDTO, and returning true stops the
            // WebView from loading it. If no app can handle it, the tap does nothing. Any other
            // URL gets the default handling.
            if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // swallow -> just do NOTHING
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
