/*
 * Source of an object of type T, fetched through get.
 */
package com.dralanor.itch.core;

public interface ItchProvider<T> {
    T get();
}
