/*
 * An immutable holder that the controller builds in one constructor call and the view then reads.
 * The controller sets loginAfter from its success flag, so only a success dialog is followed by
 * the login form.
 */
package com.pelmera.core.account;

/**
 * Texts of the dialog shown when sign-up ends, and whether the login form follows it.
 */
public class AccountCreationAlertDialogViewData {

    private final String title;
    private final String message;
    private final String buttonTitle;
    private final boolean loginAfter;

    public AccountCreationAlertDialogViewData(String title, String message, String buttonTitle, boolean loginAfter) {
        this.title = title;
        this.message = message;
        this.buttonTitle = buttonTitle;
        this.loginAfter = loginAfter;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public boolean loginAfter() {
        return loginAfter;
    }
}
