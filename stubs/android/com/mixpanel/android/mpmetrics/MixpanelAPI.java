// Stand-in for the Mixpanel analytics SDK: the analytics service can't be reached and no event may
// leave this machine, so events and profile changes are kept in memory. See stubs/README.md.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    /** An event as tracked: its name and its properties (empty when none were given). */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public class People {
        private final Map<String, Object> properties = new HashMap<>();
        private String distinctId;

        public void identify(String distinctId) {
            this.distinctId = distinctId;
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

        public String getDistinctId() {
            return distinctId;
        }

        public Map<String, Object> getProperties() {
            return properties;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> aliases = new HashMap<>();
    private final People people = new People();
    private String distinctId = UUID.randomUUID().toString();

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
        aliases.put(alias, original);
        distinctId = alias;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public People getPeople() {
        return people;
    }

    public void track(String eventName) {
        events.add(new Event(eventName, new HashMap<String, Object>()));
    }

    public void trackMap(String eventName, Map<String, Object> properties) {
        events.add(new Event(eventName, properties == null ? new HashMap<String, Object>() : new HashMap<>(properties)));
    }

    public List<Event> getEvents() {
        return events;
    }
}
