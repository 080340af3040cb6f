/*
 * Takes one value and returns nothing; it is called only for its effect.
 */
package com.dralanor.scratch.core.event;

public interface SCRATCHConsumer<T> {
    void accept(T value);
}
