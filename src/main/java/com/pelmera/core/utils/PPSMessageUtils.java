/*
 * Turns server Message lists into SCRATCHOperationError lists filtered by severity. getErrors and
 * getWarnings both go through getMessageBySeverity, which keeps input order and logs each kept
 * message to ConsoleLogger. Several known codes get their text replaced with localized strings. A
 * null list yields null, while a list with no matching severity yields an empty list, so callers
 * see two different empty results.
 */
package com.pelmera.core.utils;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.util.Localizable;
import com.pelmera.core.model.Message;
import com.pelmera.core.util.MessageUtils;
import com.pelmera.mapharmacie.core.ConsoleLogger;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;

public final class PPSMessageUtils extends MessageUtils {

    public static List<SCRATCHOperationError> getErrors(final List<Message> messages) {
        return getMessageBySeverity(messages, CommonEnums.Severity.Error);
    }

    public static List<SCRATCHOperationError> getWarnings(final List<Message> messages) {
        return getMessageBySeverity(messages, CommonEnums.Severity.Warning);
    }

    /**
     * For messages with severities Error, Warning, Error, getErrors returns two errors in their
     * original order, and only those two are logged.
     */
    public static List<SCRATCHOperationError> getMessageBySeverity(final List<Message> messages, final CommonEnums.Severity severity) {
        if (messages == null) {
            return null;
        }

        List<SCRATCHOperationError> messagesBySeverity = new ArrayList<>();
        for (Message message : messages) {
            if (message.severity() == severity) {
                messagesBySeverity.add(createLocalizedError(message));
                ConsoleLogger.log(message);
            }
        }
        return messagesBySeverity;
    }

    private static SCRATCHError createLocalizedError(Message message) {
        String localizedMessage = message.message();
        // Codes without a case keep the server's own message text, and the error code is copied
        // through unchanged; only the text is replaced.
        switch (message.code()) {
            case 1034:
                localizedMessage = Localizable.localize("associate_code_patient_already_linked_error");
                break;
            case 1437:
                localizedMessage = Localizable.localize("associate_code_expired_error");
                break;
            case 1445:
                localizedMessage = Localizable.localize("associate_code_user_code_not_allowed_error");
                break;
            case 1427:
                localizedMessage = Localizable.localize("associate_code_not_found_error");
                break;
            case 1452:
                localizedMessage = Localizable.localize("associate_code_user_too_young_error");
                break;
            case 1001:
                localizedMessage = Localizable.localize("http_unhandled_error");
                break;
        }
        return new SCRATCHError(message.code(), localizedMessage);
    }
}
