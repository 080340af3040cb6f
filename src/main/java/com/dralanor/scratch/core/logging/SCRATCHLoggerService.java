/*
 * Declares the logging contract: four log overloads, from level, tag, message and throwable down
 * to a bare message, each given its own Objective-C selector name.
 */
package com.dralanor.scratch.core.logging;

import com.google.j2objc.annotations.ObjectiveCName;

public interface SCRATCHLoggerService {
    @ObjectiveCName("logWithLevel:tag:message:throwable:")
    void log(SCRATCHLogLevel level, String tag, String message, Throwable throwable);

    @ObjectiveCName("logWithLevel:tag:message:")
    void log(SCRATCHLogLevel level, String tag, String message);

    @ObjectiveCName("logWithLevel:message:")
    void log(SCRATCHLogLevel level, String message);

    @Deprecated
    @ObjectiveCName("logWithMessage:")
    void log(String message);
}
