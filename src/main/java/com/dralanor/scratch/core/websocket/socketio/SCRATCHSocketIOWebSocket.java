/*
 * Declares a socket.io style connection. connect and disconnect control the link, on, once and off
 * manage event callbacks by event name, and emit sends an event with its arguments.
 */
package com.dralanor.scratch.core.websocket.socketio;

import com.google.j2objc.annotations.ObjectiveCName;

public interface SCRATCHSocketIOWebSocket {

    interface Callback {
        void call(Object... args);
    }

    /**
     * Names of lifecycle events that callbacks can be registered for.
     */
    String EVENT_CONNECT = "connect";
    String EVENT_DISCONNECT = "disconnect";
    String EVENT_ERROR = "error";

    void connect();
    void disconnect();

    @ObjectiveCName("on:callback:")
    SCRATCHSocketIOWebSocket on(String event, Callback fn);

    @ObjectiveCName("once:callback:")
    SCRATCHSocketIOWebSocket once(String event, Callback fn);

    @ObjectiveCName("off:")
    SCRATCHSocketIOWebSocket off(String event);

    @ObjectiveCName("off:callback:")
    SCRATCHSocketIOWebSocket off(String event, Callback fn);

    @ObjectiveCName("emit:withArgs:")
    void emit(String event, Object... args);
}
