package com.pelmera.core.account;

/**
 * Drives the sign-up web page: its address, what its links mean, and the dialog shown after it.
 */
public interface AccountCreationController {

    /**
     * The page the sign-up web view opens first.
     */
    String getUrl();

    /**
     * The page reached once the account is created.
     */
    boolean isSuccessUrl(String url);

    /**
     * The page's link for users who already have an account.
     */
    boolean isAlreadyHaveAccountUrl(String url);

    /**
     * Whether the link stays in the sign-up web view; other links open outside the app.
     */
    boolean canNavigateToUrl(String url);

    /**
     * isSuccess chooses between the success and failure texts.
     */
    AccountCreationAlertDialogViewData getAlertDialogViewData(boolean isSuccess);
}
