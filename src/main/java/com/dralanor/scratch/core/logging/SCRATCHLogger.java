/*
 * Static facade that forwards each level method to the service given to setLoggerService. It picks
 * the service overload with or without a throwable.
 */
package com.dralanor.scratch.core.logging;

/**
 * Static entry point of the library's logging; does nothing until a service is set.
 */
public final class SCRATCHLogger {
    /**
     * Volatile so a service set on one thread is seen by logging calls on others.
     */
    private static volatile SCRATCHLoggerService loggerService;

    private SCRATCHLogger() {}

    public static void setLoggerService(SCRATCHLoggerService service) {
        loggerService = service;
    }

    public static void d(String tag, String message) {
        log(SCRATCHLogLevel.DEBUG, tag, message, null);
    }

    public static void i(String tag, String message) {
        log(SCRATCHLogLevel.INFO, tag, message, null);
    }

    public static void w(String tag, String message) {
        log(SCRATCHLogLevel.WARN, tag, message, null);
    }

    public static void e(String tag, String message) {
        log(SCRATCHLogLevel.ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        log(SCRATCHLogLevel.ERROR, tag, message, throwable);
    }

    private static void log(SCRATCHLogLevel level, String tag, String message, Throwable throwable) {
        // Read once into a local, so a concurrent setLoggerService(null) between the check and the
        // call cannot cause a NullPointerException.
        SCRATCHLoggerService service = loggerService;
        if (service == null) {
            return;
        }
        // A null throwable picks the three-argument overload, so e(tag, message, null) logs the
        // same as e(tag, message).
        if (throwable == null) {
            service.log(level, tag, message);
        } else {
            service.log(level, tag, message, throwable);
        }
    }
}
