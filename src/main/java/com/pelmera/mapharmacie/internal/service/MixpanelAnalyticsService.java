/*
 * Forwards analytics calls to the Mixpanel Android SDK. Events go to track or trackMap, and user
 * properties and counters go to the People API. registerUser ties an app user id to the current
 * distinct id before identifying.
 */
package com.pelmera.mapharmacie.internal.service;

import android.content.Context;

import com.pelmera.mapharmacie.core.analytics.AnalyticsService;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

public class MixpanelAnalyticsService implements AnalyticsService {

    private MixpanelAPI mixpanel;

    public MixpanelAnalyticsService(Context context, String mixPanelToken) {
        mixpanel = MixpanelAPI.getInstance(context, mixPanelToken);
    }

    @Override
    public void registerPushDeviceToken(Object deviceTokenObj) {
    }

    @Override
    public void registerUser(String userId) {
        // A null id, or one already equal to the distinct id, skips aliasing; otherwise userId
        // becomes an alias of the current distinct id.
        if (userId != null && !userId.equals(mixpanel.getDistinctId())) {
            mixpanel.alias(userId, mixpanel.getDistinctId());
        }

        // Event tracking and People profile updates both identify by the same current distinct id,
        // not directly by userId.
        mixpanel.identify(mixpanel.getDistinctId());
        mixpanel.getPeople().identify(mixpanel.getDistinctId());
    }

    @Override
    public void recordEvent(String eventName) {
        mixpanel.track(eventName);
    }

    @Override
    public void recordEvent(String eventName, Map<String, Object> properties) {
        mixpanel.trackMap(eventName, properties);
    }

    @Override
    public void recordUserProperty(Map<String, Object> map) {
        mixpanel.getPeople().setMap(map);
    }

    @Override
    public void increment(Map<String, Integer> properties) {
        mixpanel.getPeople().increment(properties);
    }
}
