package com.dralanor.scratch.core.operation;

/**
 * Queue on which network requests run.
 */
public interface SCRATCHNetworkQueue extends SCRATCHExecutionQueue {
}
