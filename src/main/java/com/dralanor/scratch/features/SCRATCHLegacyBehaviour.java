package com.dralanor.scratch.features;

/**
 * Legacy behaviours that can be switched back on through SCRATCHLegacyBehaviourConfiguration.
 */
public enum SCRATCHLegacyBehaviour {
}
