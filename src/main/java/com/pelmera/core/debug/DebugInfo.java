/*
 * Records refresh-token failures with their time and errors, and returns the recorded messages as
 * text lines.
 */
package com.pelmera.core.debug;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.Date;
import java.util.List;

public interface DebugInfo {
    void refreshTokenFailed(Date date, List<SCRATCHOperationError> errors);

    List<String> getRefreshTokenFailedMessages();
}
