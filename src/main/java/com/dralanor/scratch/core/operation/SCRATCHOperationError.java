package com.dralanor.scratch.core.operation;

import java.util.Map;

/**
 * An error reported by an operation.
 */
public interface SCRATCHOperationError {

    String getDomain();

    int getCode();

    String getMessage();

    Map<Object, Object> getUserData();
}
