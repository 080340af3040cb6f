package com.dralanor.scratch.core.util;

/**
 * The difference between a list and the list before it.
 */
public interface SCRATCHListDiff<T> {
}
