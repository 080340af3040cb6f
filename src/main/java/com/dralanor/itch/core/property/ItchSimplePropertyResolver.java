/*
 * Property resolver backed by a plain map: contains and get read that map directly, while the
 * text-resolution methods are inherited from ItchAbstractPropertyResolver.
 */
package com.dralanor.itch.core.property;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.HashMap;
import java.util.Map;

public class ItchSimplePropertyResolver extends ItchAbstractPropertyResolver {
    private Map<String, Object> properties;

    public ItchSimplePropertyResolver(Map<String, Object> properties) {
        // The map is stored as given, not copied.
        this.properties = properties;
    }

    @Override
    public boolean contains(String key) {
        return properties.containsKey(key);
    }

    @Override
    public Object get(String key) {
        return properties.get(key);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Map<String, Object> properties = new HashMap<>();

        @ObjectiveCName("addForKey:value:")
        public Builder add(String key, Object value) {
            // Duplicate keys are refused rather than overwritten, so each key can be set only once
            // per builder.
            if (properties.containsKey(key)) {
                throw new IllegalArgumentException("Key already present.");
            }
            properties.put(key, value);
            return this;
        }

        public ItchSimplePropertyResolver build() {
            return new ItchSimplePropertyResolver(properties);
        }
    }
}
