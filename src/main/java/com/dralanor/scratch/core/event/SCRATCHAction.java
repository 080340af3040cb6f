/*
 * Task with no input and no result, run through run.
 */
package com.dralanor.scratch.core.event;

public interface SCRATCHAction {
    void run();
}
