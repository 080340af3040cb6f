/*
 * Builds a WebSocket for a given URL.
 */
package com.dralanor.scratch.old.websocket;

public interface WebSocketFactory {
    WebSocket createNew(String url);
}
