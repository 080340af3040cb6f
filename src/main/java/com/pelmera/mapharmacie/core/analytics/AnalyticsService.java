/*
 * Defines the calls Analytics forwards to: plain events, events with properties, user id
 * registration, user properties, counter increments and a push token.
 */
package com.pelmera.mapharmacie.core.analytics;

import java.util.Map;

public interface AnalyticsService {
    void recordEvent(String name);

    void recordEvent(String name, Map<String, Object> map);

    void registerUser(String userId);

    void recordUserProperty(Map<String, Object> map);

    void increment(Map<String, Integer> map);

    void registerPushDeviceToken(Object token);
}
