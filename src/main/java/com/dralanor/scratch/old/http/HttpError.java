/*
 * Failure passed to didReceiveError; operations turn its code and message into one error.
 */
package com.dralanor.scratch.old.http;

public interface HttpError {

    public int getHttpCode();

    public String getMessage();

    public String getBody();
}
