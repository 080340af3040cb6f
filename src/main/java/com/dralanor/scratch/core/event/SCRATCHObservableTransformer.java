/*
 * Turns one observable into another, possibly of another element type.
 */
package com.dralanor.scratch.core.event;

public interface SCRATCHObservableTransformer<T, R> {

    SCRATCHObservable<R> apply(SCRATCHObservable<T> observable);
}
