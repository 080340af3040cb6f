/*
 * Large icon choices an assistant card reports through getBigIcon.
 */
package com.pelmera.mapharmacie.core.assistant;

public enum AssistantCardBigIcon {
    CLOCK,
    CALENDAR,
    BAG
}
