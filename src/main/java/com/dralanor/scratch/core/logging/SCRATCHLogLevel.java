/*
 * Severity of a log entry, from VERBOSE up to ERROR.
 */
package com.dralanor.scratch.core.logging;

public enum SCRATCHLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
