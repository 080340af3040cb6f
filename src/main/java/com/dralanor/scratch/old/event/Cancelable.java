/*
 * A single cancel action, collected and run in bulk by CancelableManager.
 */
package com.dralanor.scratch.old.event;

public interface Cancelable {

    void cancel();

}
