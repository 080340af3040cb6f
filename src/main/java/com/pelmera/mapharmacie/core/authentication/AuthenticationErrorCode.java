/*
 * Turns a numeric result code into an authentication outcome. fromErrorCode maps the known codes
 * and falls back to Unexpected for everything else.
 */
package com.pelmera.mapharmacie.core.authentication;

public enum AuthenticationErrorCode {
    Success,
    AccessDenied,
    MustChangePassword,
    TempPasswordExpired,
    InvalidPIN,
    AccountNotActivated,
    Unexpected;

    public static AuthenticationErrorCode fromErrorCode(int code) {
        AuthenticationErrorCode errorCode;
        switch (code) {
            case 0:
                errorCode = Success;
                break;
            case 1025:
                errorCode = AccessDenied;
                break;
            // Two separate codes, 1030 and 400, both lead to MustChangePassword.
            case 1030:
            case 400:
                errorCode = MustChangePassword;
                break;
            case 1055:
                errorCode = TempPasswordExpired;
                break;
            case 1191:
                errorCode = AccountNotActivated;
                break;
            default:
                // Unlisted codes are compared with InvalidPIN's ordinal, which is 4 in the current
                // declaration order. Code 4 therefore yields InvalidPIN and any other code yields
                // Unexpected; reordering the constants changes which code means InvalidPIN.
                errorCode =
                        code == InvalidPIN.ordinal() ? InvalidPIN : Unexpected;
                break;
        }
        return errorCode;
    }
}
