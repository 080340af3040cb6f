package com.dralanor.scratch.core.entity;

/**
 * A value known by a key string, such as an enum constant written in JSON as its key.
 */
public interface SCRATCHKeyType {
    /**
     * SCRATCHKeyTypeMapper compares it with equals, so case matters.
     */
    String getKey();
}
