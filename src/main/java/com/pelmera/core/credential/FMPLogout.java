/*
 * Declares a single logout action that takes no arguments and returns nothing.
 */
package com.pelmera.core.credential;

public interface FMPLogout {
    void logout();
}
