/*
 * Receives text messages, errors, and open and close events from a WebSocket.
 */
package com.dralanor.scratch.old.websocket;

public interface WebSocketCallback {
    void onMessage(String text);
    void onError();
    void onOpen();
    void onClose();
}
