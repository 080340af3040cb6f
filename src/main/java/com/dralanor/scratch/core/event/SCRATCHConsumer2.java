/*
 * Takes two values, possibly of different types, and returns nothing.
 */
package com.dralanor.scratch.core.event;

public interface SCRATCHConsumer2<T, U> {
    void accept(T first, U second);
}
