/*
 * Static helpers that inspect message and operation-error lists: they detect an error-severity
 * message, take the first operation error, or look for a message code.
 */
package com.pelmera.core.util;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.model.Message;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public class MessageUtils {
    public static boolean hasError(List<Message> errors) {
        // A null list counts as having no error, but a null entry inside the list throws on
        // severity().
        if (errors == null) {
            return false;
        }

        for (Message message : errors) {
            if (message.severity() == CommonEnums.Severity.Error) {
                return true;
            }
        }
        return false;
    }

    public static SCRATCHOperationError getFirstError(List<SCRATCHOperationError> errors) {
        // Returns null unless SCRATCHCollectionUtils reports the list as non-empty.
        if (SCRATCHCollectionUtils.isNotEmpty(errors)) {
            return errors.get(0);
        }

        return null;
    }

    public static boolean containsErrorCode(int errorCode, List<Message> messageList) {
        if (SCRATCHCollectionUtils.isNotEmpty(messageList)) {
            // Stops at the first message whose code equals errorCode.
            for (Message message : messageList) {
                if (message.code() == errorCode) {
                    return true;
                }
            }
        }

        return false;
    }
}
