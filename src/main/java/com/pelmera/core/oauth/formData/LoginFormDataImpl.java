/*
 * Holds the login fields, which are set only through the nested Builder.
 */
package com.pelmera.core.oauth.formData;

public class LoginFormDataImpl implements LoginFormData {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public static class Builder {
        /**
         * build returns this same instance, so later builder calls still modify it, and a field
         * left unset stays null.
         */
        private LoginFormDataImpl formData = new LoginFormDataImpl();

        public Builder username(String username) {
            formData.username = username;
            return this;
        }

        public Builder password(String password) {
            formData.password = password;
            return this;
        }

        public LoginFormData build() {
            return formData;
        }
    }
}
