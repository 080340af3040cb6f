/*
 * Read-only view of the username and password a login form submits.
 */
package com.pelmera.core.oauth.formData;

public interface LoginFormData {
    String getUsername();
    String getPassword();
}
