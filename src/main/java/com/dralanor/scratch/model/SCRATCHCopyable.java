package com.dralanor.scratch.model;

/**
 * A model that can make an independent copy of itself.
 */
public interface SCRATCHCopyable<T> {

    T newCopy();
}
