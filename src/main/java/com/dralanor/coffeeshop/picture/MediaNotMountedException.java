package com.dralanor.coffeeshop.picture;

/**
 * Shared storage cannot take a new picture; the message holds the storage state.
 */
public class MediaNotMountedException extends Exception {
    public MediaNotMountedException(String state) {
        super(state);
    }
}
