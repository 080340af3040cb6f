/*
 * Static logging entry point. It drops messages whose code is in a fixed suppression list and
 * passes the rest to a replaceable Logger, which by default prints one formatted line to standard
 * output. setLogger swaps the Logger for every later call.
 */
package com.pelmera.mapharmacie.core;

import com.pelmera.core.model.Message;

import java.util.Arrays;
import java.util.List;

public final class ConsoleLogger {
    private static Logger logger = new SystemOutLogger();

    public interface Logger {
        void log(Message message);
    }

    public static void log(Message message) {
        // A suppressed code is skipped before any Logger sees it, so a custom Logger set through
        // setLogger never receives these messages.
        if (!sensitiveError.contains(message.code())) {
            logger.log(message);
        }
    }

    public static void setLogger(Logger consoleLogger) {
        logger = consoleLogger;
    }

    private static class SystemOutLogger implements Logger {
        /**
         * For example, severity ERROR, message "Timeout", code 42 and reference "abc" print as
         * "ERROR: Timeout (code:42, ref:abc)".
         */
        private static final String ERROR_FORMAT = "%s: %s (code:%s, ref:%s)";

        @Override
        public void log(Message message) {
            String formattedDescription = String.format(
                    ERROR_FORMAT,
                    message.severity().name(),
                    message.message(),
                    message.code(),
                    message.reference());

            System.out.println(formattedDescription);
        }
    }

    /**
     * A fixed-size list from Arrays.asList. Both static fields are initialised when the class
     * loads, before log can run.
     */
    private final static List<Integer> sensitiveError = Arrays.asList(
            1006,
            1075,
            1030,
            1055,
            1025,
            1191,
            PPSErrorCode.SessionClientInfo_MissingCredential,
            PPSErrorCode.SessionClientInfo_MissingUsernameValue
    );
}
