/*
 * One built request; execute reports through the callback, and cancel stops it.
 */
package com.dralanor.scratch.old.http;

public interface HttpRequest {

    public String getMethod();

    public void execute(HttpRequestCallback listener);

    public void cancel();
}
