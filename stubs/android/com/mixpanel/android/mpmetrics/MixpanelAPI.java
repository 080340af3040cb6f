// Stand-in for the Mixpanel analytics SDK: the analytics service can't be reached and no event may
// leave this machine, so the events and profile changes it is given are kept in memory. See
// stubs/README.md.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    public class People {
        private final Map<String, Object> properties = new HashMap<>();

        public void identify(String distinctId) {
            properties.put("$distinct_id", distinctId);
        }

        public void setMap(Map<String, Object> map) {
            properties.putAll(map);
        }

        public void increment(Map<String, ? extends Number> increments) {
            for (Map.Entry<String, ? extends Number> entry : increments.entrySet()) {
                Object old = properties.get(entry.getKey());
                double base = old instanceof Number ? ((Number) old).doubleValue() : 0;
                properties.put(entry.getKey(), base + entry.getValue().doubleValue());
            }
        }
    }

    private final People people = new People();
    /** Each event tracked: its name under "event", with its properties. */
    private final List<Map<String, Object>> events = new ArrayList<>();
    private String distinctId = UUID.randomUUID().toString();

    /**
     * Instances are keyed by token alone and the context is ignored; the real SDK keeps one
     * instance per token and application context.
     */
    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI();
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void alias(String alias, String original) {
        distinctId = alias;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public People getPeople() {
        return people;
    }

    public void track(String eventName) {
        trackMap(eventName, null);
    }

    /**
     * Only the given properties and the name are stored; the real SDK also adds its own, such as
     * the time and distinct id.
     */
    public void trackMap(String eventName, Map<String, Object> properties) {
        Map<String, Object> event = properties == null ? new HashMap<String, Object>() : new HashMap<>(properties);
        event.put("event", eventName);
        events.add(event);
    }
}
