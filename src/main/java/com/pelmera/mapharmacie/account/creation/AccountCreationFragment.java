/*
 * Web-view fragment that runs the sign-up page. onCreate injects the controller and takes the page
 * path from it. loadWebViewWithPath loads that path with an Accept-Language header chosen from the
 * app language. The WebViewClient intercepts navigation: an already-have-account or success URL
 * finishes the host activity with RESULT_OK and a CreationResult. Any other URL either stays in
 * the web view or is handed to an outside app, as the controller decides.
 */
package com.pelmera.mapharmacie.account.creation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelmera.AndroidScope;
import com.pelmera.core.CommonEnums;
import com.pelmera.core.account.AccountCreationController;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.webview.BaseWebViewFragment;
import com.dralanor.scratch.core.SCRATCHObjectUtils;

import java.util.HashMap;
import java.util.Map;

public class AccountCreationFragment extends BaseWebViewFragment {
    /**
     * Assigned by AccountCreationFragment_ItchInjector during the inject call in onCreate, and
     * read right after it.
     */
    AccountCreationController accountCreationController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
        // path is the base class field that loadWebViewWithPath loads, so it must be set before
        // the page loads.
        path = accountCreationController.getUrl();

        // Only a fresh creation records the begin event; a restored fragment has a saved state and
        // skips it.
        if ( savedInstanceState == null ) {
            Analytics.get().recordCreateAccountBegin();
        }
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new WebViewClientImpl() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent resultIntent = null;
                // The already-have-account check comes first, so a URL the controller matches as
                // both yields ALREADY_HAVE_ACCOUNT. Only the success case records the end event.
                if (accountCreationController.isAlreadyHaveAccountUrl(url)) {
                    resultIntent = new Intent();
                    resultIntent.putExtra(AccountCreationActivity.ACCOUNT_CREATION_RESULT_EXTRA, AccountCreationActivity.CreationResult.ALREADY_HAVE_ACCOUNT);
                } else if (accountCreationController.isSuccessUrl(url)) {
                    Analytics.get().recordCreateAccountEnd();
                    resultIntent = new Intent();
                    resultIntent.putExtra(AccountCreationActivity.ACCOUNT_CREATION_RESULT_EXTRA, AccountCreationActivity.CreationResult.SUCCESS);
                }

                if (resultIntent != null) {
                    FragmentActivity activity = getActivity();
                    // If the fragment is detached, no result is set. It still returns true so the
                    // web view does not load the URL.
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, resultIntent);
                        activity.finish();
                    }
                    return true;
                } else {
                    boolean canNavigateToUrl = accountCreationController.canNavigateToUrl(url);
                    if (canNavigateToUrl) {
                        // Returning false lets the WebView load the URL itself.
                        return false;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The web view does not load URLs the controller refuses; they open
                        // through the system ACTION_VIEW handler instead.
                        startActivity(intent);
                        return true;
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_creation, container, false);
    }

    @Override
    protected void loadWebViewWithPath() {
        String language;
        // Uses a null-safe comparison of the app's language string with the English ISO 639 code.
        // A match gives en-CA, and any other value, including French, gives fr-CA.
        if (SCRATCHObjectUtils.nullSafeObjectEquals(getString(R.string.language), CommonEnums.Language.toIso639(CommonEnums.Language.English))) {
            language = "en-CA";
        } else {
            language = "fr-CA";
        }
        Map<String, String> additionalHeaders = new HashMap<>();
        additionalHeaders.put("Accept-Language", language);
        // The extra headers go with this load of path.
        webView.loadUrl(path, additionalHeaders);
    }
}
