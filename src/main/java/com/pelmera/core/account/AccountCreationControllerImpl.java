/*
 * Parses the host of the sign-up URL once, at construction. Every link check compares a link's
 * host with that host, ignoring case; the success and login checks also test how the link's path
 * ends. The dialog texts are looked up through Localizable keys built from a success or a failure
 * prefix.
 */
package com.pelmera.core.account;

import com.pelmera.core.util.Localizable;

import java.net.URI;

/**
 * The sign-up page and the pages it leads to live on one server: its "success" page ends the
 * sign-up, its "login" page means the user already has an account. Links to other hosts leave the
 * app.
 */
public class AccountCreationControllerImpl implements AccountCreationController {

    private static final String SUCCESS_PATH = "/success";
    private static final String LOGIN_PATH = "/login";

    private final String url;
    private final String host;

    public AccountCreationControllerImpl(String url) {
        this.url = url;
        // When the sign-up URL is null or cannot be parsed, host stays null, and canNavigateToUrl
        // then rejects every link.
        this.host = hostOf(url);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isSuccessUrl(String url) {
        return isPageOfSignUpHost(url, SUCCESS_PATH);
    }

    @Override
    public boolean isAlreadyHaveAccountUrl(String url) {
        return isPageOfSignUpHost(url, LOGIN_PATH);
    }

    @Override
    public boolean canNavigateToUrl(String url) {
        return host != null && host.equalsIgnoreCase(hostOf(url));
    }

    @Override
    public AccountCreationAlertDialogViewData getAlertDialogViewData(boolean isSuccess) {
        // A success reads account_creation_success_title and account_creation_success_message;
        // both outcomes share the button key.
        String prefix = isSuccess ? "account_creation_success" : "account_creation_failure";
        return new AccountCreationAlertDialogViewData(
                Localizable.localize(prefix + "_title"),
                Localizable.localize(prefix + "_message"),
                Localizable.localize("account_creation_dialog_button"),
                isSuccess);
    }

    private boolean isPageOfSignUpHost(String url, String pagePath) {
        // A link passes this check only if hostOf parsed it, so the URI.create call below does not
        // throw.
        if (!canNavigateToUrl(url)) {
            return false;
        }
        String path = URI.create(url).getPath();
        // The test is on the path's ending, so a path such as "/en/success" also counts; query and
        // fragment are not part of the path.
        return path != null && path.endsWith(pagePath);
    }

    private static String hostOf(String url) {
        try {
            return url != null ? URI.create(url).getHost() : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
