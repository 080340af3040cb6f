/*
 * A received response; operations check its status for 2xx and parse its body.
 */
package com.dralanor.scratch.old.http;

import java.util.Map;

public interface HttpResponse {

    public int getStatusCode();

    public Map<String, String> getHeaders();

    public String getBody();

}
