package com.dralanor.scratch.model;

/**
 * Marks a class member of SCRATCHModel as not set.
 */
public final class SCRATCHModelNullClass {

    private SCRATCHModelNullClass() {
    }
}
