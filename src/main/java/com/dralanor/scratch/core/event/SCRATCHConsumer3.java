/*
 * Takes three values, possibly of different types, and returns nothing.
 */
package com.dralanor.scratch.core.event;

public interface SCRATCHConsumer3<T, U, V> {
    void accept(T first, U second, V third);
}
