package com.dralanor.gokillswitch;

/**
 * A dialog button either opens its URL or only closes the dialog.
 */
public enum KillswitchButtonType {
    /**
     * Held by KillswitchInfo.Button, whose type stays null until it is set.
     */
    URL,
    CANCEL
}
