package com.dralanor.scratch.core.entity;

/**
 * A key type that also carries a value.
 */
public interface SCRATCHKeyTypeWithValue extends SCRATCHKeyType {
    /**
     * Untyped, so callers cast it to the type they expect.
     */
    Object getValue();
}
