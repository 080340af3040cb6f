/*
 * Logging service that maps each library level to an android.util.Log priority and prints through
 * Log.println. The overloads without a tag use "SCRATCH", and the throwable overload appends the
 * stack trace to the message.
 */
package com.dralanor.scratch.core.logging;

import android.util.Log;

/**
 * Writes the library's logs to logcat.
 */
public class AndroidLoggerService implements SCRATCHLoggerService {
    private static final String DEFAULT_TAG = "SCRATCH";

    @Override
    public void log(SCRATCHLogLevel level, String tag, String message, Throwable throwable) {
        log(level, tag, message + '\n' + Log.getStackTraceString(throwable));
    }

    @Override
    public void log(SCRATCHLogLevel level, String tag, String message) {
        // String.valueOf writes a null message as the text "null".
        Log.println(toPriority(level), tag, String.valueOf(message));
    }

    @Override
    public void log(SCRATCHLogLevel level, String message) {
        log(level, DEFAULT_TAG, message);
    }

    @Deprecated
    @Override
    public void log(String message) {
        log(SCRATCHLogLevel.DEBUG, DEFAULT_TAG, message);
    }

    private static int toPriority(SCRATCHLogLevel level) {
        switch (level) {
            case VERBOSE:
                return Log.VERBOSE;
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARN:
                return Log.WARN;
            // ERROR, the only level not matched above, lands here.
            default:
                return Log.ERROR;
        }
    }
}
