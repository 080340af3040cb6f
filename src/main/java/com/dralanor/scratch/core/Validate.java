/*
 * Each check throws IllegalArgumentException with either a fixed message or the given one. The
 * checks that return a value hand the checked value back, so a call can be assigned inline.
 */
package com.dralanor.scratch.core;

/**
 * Argument and state checks that throw as soon as a condition does not hold.
 */
public final class Validate {

    private Validate() {}

    public static <T> T notNull(T object) {
        return notNull(object, "The validated object is null");
    }

    public static <T> T notNull(T object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }

    public static void isTrue(boolean expression) {
        isTrue(expression, "The validated expression is false");
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String notEmpty(String string) {
        // Only null and zero length fail; a string of spaces passes.
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("The validated string is empty");
        }
        return string;
    }

    public static <T> T[] noNullElements(T[] array) {
        // A null array fails here with the generic null message, before the loop starts.
        notNull(array);
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                // Reports only the first null found; for {a, null, null} the message gives index
                // 1.
                throw new IllegalArgumentException("The validated array contains null element at index: " + i);
            }
        }
        return array;
    }
}
