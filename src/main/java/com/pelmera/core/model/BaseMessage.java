/*
 * Contract for a message that exposes an integer code and its text.
 */
package com.pelmera.core.model;

public interface BaseMessage {

    int code();

    String message();
}
