package com.dralanor.scratch.core.operation;

/**
 * Queue on which the results of operations are dispatched.
 */
public interface SCRATCHDispatchQueue extends SCRATCHExecutionQueue {
}
