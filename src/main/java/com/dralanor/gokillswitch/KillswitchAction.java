package com.dralanor.gokillswitch;

/**
 * What the kill-switch check decided: carry on, warn the user, or stop the app.
 */
public enum KillswitchAction {
    /**
     * A fresh KillswitchInfo starts with OK, so the app carries on unless another action is set.
     */
    OK,
    ALERT,
    KILL
}
