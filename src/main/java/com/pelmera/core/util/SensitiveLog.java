/*
 * Static logging front over a SCRATCHLoggerService. The log methods and the v, d, i, w, e
 * shortcuts forward whenever a service is set, while the sensitiveLog methods also require an
 * environment that is set and is not PROD. The service and the environment are static fields set
 * through their setters, and until the service is set every call is silently dropped.
 */
package com.pelmera.core.util;

import com.pelmera.core.Environment;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;

/**
 * SensitiveLog is a utilitary class for logging sensitive data - sensitive data are automatically not logged in PROD
 *
 * Safe logging methods exist :
 * - Verbose (v)
 * - Debug (d)
 * - Information (i)
 * - Warning (w)
 * - Error (e)
 */
public class SensitiveLog {

    /**
     * Shared by every call; it is null until setLoggerService runs, and setting it back to null
     * turns all logging off.
     */
    private static SCRATCHLoggerService SERVICE_INSTANCE;
    /**
     * Null until setEnvironment runs; while it is null, sensitive messages are dropped in any
     * environment.
     */
    private static Environment ENVIRONMENT;

    public static void setLoggerService(SCRATCHLoggerService service) {
        SERVICE_INSTANCE = service;
    }

    public static void setEnvironment(Environment environment) {
        ENVIRONMENT = environment;
    }

    public static void sensitiveLog(String message) {
        if (canLogSensitive()) {
            log(message);
        }
    }

    public static void sensitiveLog(SCRATCHLogLevel level, String message) {
        if (canLogSensitive()) {
            log(level, message);
        }
    }

    public static void sensitiveLog(SCRATCHLogLevel level, String tag, String message) {
        if (canLogSensitive()) {
            log(level, tag, message);
        }
    }

    public static void log(String message) {
        if (SERVICE_INSTANCE != null) {
            SERVICE_INSTANCE.log(message);
        }
    }

    public static void log(SCRATCHLogLevel level, String message) {
        if (SERVICE_INSTANCE != null) {
            SERVICE_INSTANCE.log(level, message);
        }
    }

    public static void log(SCRATCHLogLevel level, String tag, String message) {
        if (SERVICE_INSTANCE != null) {
            SERVICE_INSTANCE.log(level, tag, message);
        }
    }

    /**
     * A null environment is treated like PROD, so sensitiveLog writes only once a non-PROD
     * environment is known.
     */
    private static boolean canLogSensitive() {
        return ENVIRONMENT != null && !ENVIRONMENT.equals(Environment.PROD);
    }

    /**
     * The single-argument shortcuts log without a tag, while the tag overloads pass the tag
     * through to the service.
     */
    @Deprecated
    public static void v(String message) {
        log(SCRATCHLogLevel.VERBOSE, message);
    }

    /**
     * Goes through log rather than sensitiveLog, so this message is also written in PROD.
     */
    public static void v(String tag, String message) {
        log(SCRATCHLogLevel.VERBOSE, tag, message);
    }

    @Deprecated
    public static void d(String message) {
        log(SCRATCHLogLevel.DEBUG, message);
    }

    public static void d(String tag, String message) {
        log(SCRATCHLogLevel.DEBUG, tag, message);
    }

    @Deprecated
    public static void i(String message) {
        log(SCRATCHLogLevel.INFO, message);
    }

    public static void i(String tag, String message) {
        log(SCRATCHLogLevel.INFO, tag, message);
    }

    @Deprecated
    public static void w(String message) {
        log(SCRATCHLogLevel.WARN, message);
    }

    public static void w(String tag, String message) {
        log(SCRATCHLogLevel.WARN, tag, message);
    }

    @Deprecated
    public static void e(String message) {
        log(SCRATCHLogLevel.ERROR, message);
    }

    public static void e(String tag, String message) {
        log(SCRATCHLogLevel.ERROR, tag, message);
    }

}
