package com.dralanor.gohttp.executor;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.GoResponse;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;

import java.io.InputStream;

/**
 * Sends a GoRequest over the network and gives back the raw response body.
 */
public interface GoRequestExecutor {
    /**
     * A status of 400 or more is thrown rather than returned. The returned stream is still open,
     * and GoRequest reads and closes it through its transformer.
     */
    GoResponse<InputStream> execute(GoRequest<?> request) throws GoRequestException, GoRequestServerException, InterruptedException;

    /**
     * Closes the connection of the given request if it is running.
     */
    void disconnect(GoRequest<?> request);
}
