package com.pelmera.form;

/**
 * Represents state currently associated with main action of the form
 */
public enum FormActionState {
    /**
     * No main action in progress.
     */
    NONE,
    /**
     * The main action is running.
     */
    WORKING
}
