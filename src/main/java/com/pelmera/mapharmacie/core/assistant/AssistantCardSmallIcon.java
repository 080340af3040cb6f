/*
 * Small icon choices paired with an assistant card's link text.
 */
package com.pelmera.mapharmacie.core.assistant;

public enum AssistantCardSmallIcon {
    CALENDAR,
    CHAT,
    MEDICATION
}
