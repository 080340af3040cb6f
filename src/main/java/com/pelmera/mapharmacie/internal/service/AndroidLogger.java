/*
 * Writes core Messages to the Android log under the "CORE" tag, choosing the info, warning or
 * error level from the message's severity.
 */
package com.pelmera.mapharmacie.internal.service;

import android.util.Log;

import com.pelmera.core.model.Message;
import com.pelmera.mapharmacie.core.ConsoleLogger;

public class AndroidLogger implements ConsoleLogger.Logger {

    private static final String LOGTAG = "CORE";
    private static final String ERROR_FORMAT = "%s (code:%s, ref:%s)";

    @Override
    public void log(Message message) {
        // Produces text such as "Timeout (code:42, ref:abc)". A severity outside the three cases
        // below writes nothing.
        String errorToLog = String.format(ERROR_FORMAT, message.message(), message.code(), message.reference());

        switch (message.severity()) {
            case Information:
                Log.i(LOGTAG, errorToLog);
                break;
            case Warning:
                Log.w(LOGTAG, errorToLog);
                break;
            case Error:
                Log.e(LOGTAG, errorToLog);
                break;
        }
    }
}
