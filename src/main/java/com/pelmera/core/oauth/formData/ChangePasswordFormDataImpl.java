/*
 * Holds the change-password fields, which are set only through the nested Builder, while callers
 * of the interface can only read them.
 */
package com.pelmera.core.oauth.formData;

public class ChangePasswordFormDataImpl implements ChangePasswordFormData {

    private String currentPassword;
    private String newPassword;
    private String confirmationNewPassword;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getConfirmationNewPassword() {
        return confirmationNewPassword;
    }

    public static class Builder {
        /**
         * The builder fills this single instance, and build returns that same object. Setters
         * called after build therefore change data that has already been handed out, every build
         * call returns the same instance, and any field never set stays null.
         */
        private ChangePasswordFormDataImpl formData = new ChangePasswordFormDataImpl();

        public Builder currentPassword(String currentPassword) {
            formData.currentPassword = currentPassword;
            return this;
        }

        public Builder newPassword(String newPassword) {
            formData.newPassword = newPassword;
            return this;
        }

        public Builder confirmationNewPassword(String confirmationNewPassword) {
            formData.confirmationNewPassword = confirmationNewPassword;
            return this;
        }

        public ChangePasswordFormData build() {
            return formData;
        }
    }
}
