/*
 * Supplies user-facing HTTP error messages for both the OAuth and FMP error-message interfaces
 * from one class, with each method reading a localized resource string.
 */
package com.pelmera.core.utils;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.oauth.utils.OAuthHttpErrorMessageUtils;
import com.pelmera.core.util.FMPHttpErrorMessageUtils;

public class HttpErrorMessageUtilsImpl implements OAuthHttpErrorMessageUtils, FMPHttpErrorMessageUtils {

    @Override
    public String getGenericError(final int statusCode) {
        // The localized text is used as a format string, so it needs a placeholder, such as %d,
        // for the status code to appear.
        return String.format(Localizable.localize("http_generic_error"), statusCode);
    }

    @Override
    public String getUnhandledError(final String message) {
        // Joins the localized prefix and the raw message with a single space.
        return String.format("%s %s", Localizable.localize("http_unhandled_error"), message);
    }

    @Override
    public String getRemoteError() {
        return Localizable.localize("http_remote_error");
    }

    @Override
    public String getNoInternetError() {
        return Localizable.localize("http_no_internet_connection");
    }

    @Override
    public String getPasswordRequirementsError() {
        return Localizable.localize("password_requirements_error");
    }

    @Override
    public String getAuthenticationError() {
        return Localizable.localize("http_authentication_error");
    }
}
