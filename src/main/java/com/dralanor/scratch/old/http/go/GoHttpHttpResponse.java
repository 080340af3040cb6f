/*
 * Wraps a gohttp response whose payload is an InputStream, exposing its status code and reading
 * its body as text.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.GoResponse;
import org.apache.commons.io.IOUtils;
import com.dralanor.scratch.old.http.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.Map;

public class GoHttpHttpResponse implements HttpResponse {
    private final GoResponse<InputStream> goResponse;
    /**
     * Stays null when a null response was given; the stream behind it is read to its end by the
     * first getBody call, so a later call returns only what remains.
     */
    private Reader reader;

    public GoHttpHttpResponse(GoResponse<InputStream> response) {
        goResponse = response;
        if (response != null) {
            // InputStreamReader without a charset decodes with the platform default charset.
            reader = new InputStreamReader(response.get());
        }
    }

    @Override
    public int getStatusCode() {
        return goResponse.getStatusCode();
    }

    @Override
    public Map<String, String> getHeaders() {
        // Response headers are not copied over, so callers always see an empty map.
        return Collections.emptyMap();
    }

    @Override
    public String getBody() {
        try {
            return IOUtils.toString(reader);
        } catch (IOException e) {
            // A read failure yields null instead of an exception.
            return null;
        }
    }
}
