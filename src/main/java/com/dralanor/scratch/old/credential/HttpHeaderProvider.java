/*
 * Supplies the headers that authenticated HTTP operations attach to each request.
 */
package com.dralanor.scratch.old.credential;

import java.util.Map;

public interface HttpHeaderProvider {

    Map<String, String> getAuthenticationHeaders();

}
