/*
 * Maps an input of type T to a result of type R.
 */
package com.dralanor.scratch.core.event;

public interface SCRATCHFunction<T, R> {
    R apply(T input);
}
