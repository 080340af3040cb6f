/*
 * Lists the three authentication methods: FirstLogin, PIN and Guest.
 */
package com.pelmera.mapharmacie.core.authentication;

public enum AuthenticationMethod {
    FirstLogin, PIN, Guest
}
