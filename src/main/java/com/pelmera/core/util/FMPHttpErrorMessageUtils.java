/*
 * Contract for building error message strings for no-connection, unhandled, generic, remote and
 * password-requirement cases.
 */
package com.pelmera.core.util;

public interface FMPHttpErrorMessageUtils {

    String getNoInternetError();

    String getUnhandledError(String errorCode);

    String getGenericError(int errorCode);

    String getRemoteError();

    String getPasswordRequirementsError();

}
