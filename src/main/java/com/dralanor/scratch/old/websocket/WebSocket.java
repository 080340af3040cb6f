/*
 * Contract to open a connection with a callback, send text, and close it.
 */
package com.dralanor.scratch.old.websocket;

public interface WebSocket {
    void open(WebSocketCallback callback);
    void close();
    void send(String text);
}
