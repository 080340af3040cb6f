/*
 * Read-only set of qualifier values: each annotation class maps to its own key/value map, and a
 * single bare value is stored under DEFAULT_KEY. A Builder collects values for a current qualifier
 * and commits them when another qualifier is started or build() is called. Both the outer and the
 * inner maps are wrapped unmodifiable. Reads return null for an absent qualifier or key.
 */
package com.dralanor.itch.core.qualifier;

import com.google.j2objc.annotations.ObjectiveCName;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class ItchQualifierValues {
    public static final String DEFAULT_KEY = "value";

    private Map<Class<? extends Annotation>, Map<String, Object>> qualifierValueMap;

    private ItchQualifierValues(Map<Class<? extends Annotation>, Map<String, Object>> qualifierValueMap) {
        this.qualifierValueMap = qualifierValueMap;
    }

    @ObjectiveCName("containsQualifier:")
    public boolean containsQualifier(Class<? extends Annotation> qualifier) {
        return qualifierValueMap.containsKey(qualifier);
    }

    @ObjectiveCName("getValueForQualifier:")
    public Object getValue(Class<? extends Annotation> qualifier) {
        return getValue(qualifier, DEFAULT_KEY);
    }

    @ObjectiveCName("getValueForQualifier:key:")
    public Object getValue(Class<? extends Annotation> qualifier, String key) {
        if (!containsQualifier(qualifier)) {
            // An absent qualifier yields null, the same result as a present qualifier without this
            // key.
            return null;
        }
        Map<String, Object> entries = qualifierValueMap.get(qualifier);
        return entries.get(key);
    }

    @ObjectiveCName("empty")
    public static ItchQualifierValues empty() {
        // A new empty instance is made on each call; ItchScope passes one whenever no qualifiers
        // are given.
        return new ItchQualifierValues(Collections.unmodifiableMap(Collections.<Class<? extends Annotation>, Map<String, Object>>emptyMap()));
    }

    @ObjectiveCName("qualifier:")
    public static Builder qualifier(Class<? extends Annotation> qualifier) {
        return new Builder(qualifier);
    }

    public static class Builder {
        private Map<Class<? extends Annotation>, Map<String, Object>> qualifierValueMap;
        private Map<String, Object> currentValues;
        private Class<? extends Annotation> currentQualifier;

        private Builder(Class<? extends Annotation> qualifier) {
            qualifierValueMap = new HashMap<>();
            currentValues = new HashMap<>();
            currentQualifier = qualifier;
        }

        @ObjectiveCName("value:")
        public Builder value(Object value) {
            // Example: qualifier(Q).value(5).build() stores {Q: {"value": 5}}, which getValue(Q)
            // then reads back as 5.
            return value(DEFAULT_KEY, value);
        }

        @ObjectiveCName("valueForKey:value:")
        public Builder value(String key, Object value) {
            // A repeated key replaces the earlier value for the current qualifier.
            currentValues.put(key, value);
            return this;
        }

        @ObjectiveCName("qualifier:")
        public Builder qualifier(Class<? extends Annotation> qualifier) {
            // Commits the previous qualifier's values before switching; naming a qualifier that
            // was already committed replaces its whole value map.
            addCurrent();
            currentQualifier = qualifier;
            currentValues = new HashMap<>();
            return this;
        }

        private void addCurrent() {
            // Even a qualifier given no values is committed, with an empty map, so
            // containsQualifier still reports it.
            qualifierValueMap.put(currentQualifier, Collections.unmodifiableMap(currentValues));
        }

        @ObjectiveCName("build")
        public ItchQualifierValues build() {
            // Commits the last qualifier; without this step its values would never reach the
            // result.
            addCurrent();
            return new ItchQualifierValues(Collections.unmodifiableMap(qualifierValueMap));
        }
    }
}
