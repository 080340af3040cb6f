/*
 * Decides, per legacy behaviour, whether it is enabled; the configuration queries it once per
 * value.
 */
package com.dralanor.scratch.features;

import com.google.j2objc.annotations.ObjectiveCName;

public interface SCRATCHLegacyBehaviourOverrides {
    @ObjectiveCName("shouldEnableBehaviour:")
    boolean shouldEnableBehaviour(SCRATCHLegacyBehaviour behaviour);
}
