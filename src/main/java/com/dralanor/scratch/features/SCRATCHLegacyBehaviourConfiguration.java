/*
 * Holds process-wide, one-time switches for legacy behaviours. configure asks the overrides about
 * every SCRATCHLegacyBehaviour value and caches the answers in a static map, and
 * isBehaviourEnabled reads that map, answering false for everything until configure has run.
 */
package com.dralanor.scratch.features;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.HashMap;
import java.util.Map;

public class SCRATCHLegacyBehaviourConfiguration {

    private static Map<SCRATCHLegacyBehaviour, Boolean> behaviourMap = new HashMap<>();

    /**
     * Package-private, and clearing the map is what lets configure be called again.
     */
    static void reset() {
        behaviourMap.clear();
    }

    @ObjectiveCName("configureWithOverrides:")
    public static void configure(SCRATCHLegacyBehaviourOverrides overrides)
    {
        // A filled map marks configuration as done, so a second call throws.
        if (!behaviourMap.isEmpty()) {
            throw new IllegalStateException("SCRATCHLegacyBehaviourConfiguration can only be ovveriden once");
        }

        for (SCRATCHLegacyBehaviour behaviour : SCRATCHLegacyBehaviour.values()) {
            behaviourMap.put(behaviour, overrides.shouldEnableBehaviour(behaviour));
        }
    }

    @ObjectiveCName("isBehaviourEnabled:")
    public static boolean isBehaviourEnabled(SCRATCHLegacyBehaviour behaviour) {
        if (behaviourMap.isEmpty()) {
            // By default, we disable all legacy behaviours
            return false;
        }

        Boolean overriden = behaviourMap.get(behaviour);
        return overriden != null ? overriden : false;
    }
}
