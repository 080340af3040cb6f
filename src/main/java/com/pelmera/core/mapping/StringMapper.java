/*
 * Turns an HTTP response into a string. A 200 response yields its body with every double-quote
 * character removed, and any other status yields an empty string.
 */
package com.pelmera.core.mapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

import javax.annotation.Nonnull;

public class StringMapper implements SCRATCHHttpResponseMapper<String> {

    @Override
    public String mapObject(SCRATCHHttpResponse scratchHttpResponse) {
        if (scratchHttpResponse.getStatusCode() == 200) {
            return unquoteBody(scratchHttpResponse.getBody());
        }

        return "";
    }

    private String unquoteBody(@Nonnull String body) {
        // Strips all quotes, including ones inside the text, so a quoted body abc becomes abc.
        return body.replace("\"", "");
    }
}
