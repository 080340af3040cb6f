package com.dralanor.scratch.java;

import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;

/**
 * Logger service that drops every message.
 */
public class SCRATCHNoLoggerService implements SCRATCHLoggerService {
    @Override
    public void log(SCRATCHLogLevel level, String tag, String message, Throwable throwable) {
    }

    @Override
    public void log(SCRATCHLogLevel level, String tag, String message) {
    }

    @Override
    public void log(SCRATCHLogLevel level, String message) {
    }

    @Deprecated
    @Override
    public void log(String message) {
    }
}
