/*
 * Read-only view of the three fields a change-password form submits.
 */
package com.pelmera.core.oauth.formData;

public interface ChangePasswordFormData {
    String getCurrentPassword();
    String getNewPassword();
    String getConfirmationNewPassword();
}
