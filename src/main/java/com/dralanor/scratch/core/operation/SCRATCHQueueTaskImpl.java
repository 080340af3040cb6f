/*
 * Base for queue tasks: it fixes the priority at construction and leaves run to subclasses.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;

/**
 * Simple implementation that can be used when extending SCRATCHDispatchQueue
 */
public abstract class SCRATCHQueueTaskImpl implements SCRATCHQueueTask {
    private Priority priority;

    public SCRATCHQueueTaskImpl(Priority priority) {
        // A null priority is rejected here.
        Validate.notNull(priority);

        this.priority = priority;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public abstract void run();
}
