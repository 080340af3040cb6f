/*
 * Supplies a value of type T on each call to get.
 */
package com.dralanor.gokillswitch.internal;

public interface Provider<T> {
    T get();
}
