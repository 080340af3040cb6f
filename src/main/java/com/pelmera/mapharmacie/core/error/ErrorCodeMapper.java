/*
 * Contract for turning a result code into a success flag and user-facing text keys.
 */
package com.pelmera.mapharmacie.core.error;

public interface ErrorCodeMapper {
    boolean isSuccess();
    String getMessage();
    String getActionButtonTitle();
    String getTitle();
}
