/*
 * Runs GoRequest against a local JDK HttpServer with three handlers: one echoes what it received,
 * one fails with 404 and one answers after three seconds. Each test builds its request through the
 * request helper, which sets a silent logger, a sessionId header, an InputStream result and the
 * OkHttp executor. The tests check what reaches the server and what comes back. They also check
 * that a server error, a timeout, a refused connection and a cancelled request each end
 * differently.
 */
package com.dralanor.gohttp;

import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.gohttp.executor.OkHttpGoRequestExecutor;
import com.dralanor.gohttp.log.SimpleLogStrategy;
import com.dralanor.gohttp.transformer.InputStreamTransformer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class GoRequestTest {
    private HttpServer server;
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into baseUrl after start.
        // Binding to loopback keeps the server local.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets the sleeping /slow handler run without holding up other exchanges.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/echo", exchange -> {
            String body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            // Echoes the method, raw query, Content-Type, sessionId header and body, joined by
            // single spaces, so one string checks all of them.
            reply(exchange, 200, exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + exchange.getRequestHeaders().getFirst("sessionId") + " " + body);
        });
        server.createContext("/missing", exchange -> reply(exchange, 404, "[{\"code\":42}]"));
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
            reply(exchange, 200, "late");
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops with no delay, so each test ends quickly and frees its port.
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the byte count, so the response has a fixed Content-Length. Closing the
        // stream in try-with-resources completes the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Built as the old and core GoHttpHttpRequest classes build it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private GoRequest request(String path, int timeout) {
        GoRequest request = new GoRequest.Builder()
                .setLogStrategy(new SimpleLogStrategy(new SimpleLogStrategy.LoggerAdapter() {
                    @Override
                    public void i(String tag, String message) {
                    }

                    @Override
                    public void e(String tag, String message, Throwable throwable) {
                    }

                    @Override
                    public void e(String tag, String message) {
                    }
                }))
                .setHeaders(Collections.singletonMap("sessionId", "s1"))
                .setTransformer(new InputStreamTransformer())
                .setClass(InputStream.class)
                .setRequestExecutor(new OkHttpGoRequestExecutor())
                .setTimeout(timeout)
                .create();
        // The URL is set after create, so a test can replace it, as the refused case does.
        request.setUrl(baseUrl + path);
        return request;
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void postSendsParametersAndHeadersAndReturnsTheBody() throws Exception {
        GoRequest request = request("/echo", 0);
        request.setMethod(GoRequest.Method.POST);
        request.setQueryParams(Collections.singletonMap("lang", "fr"));
        request.setBodyParams(Collections.singletonMap("din", "0221 x"));

        GoResponse<InputStream> response = request.execute();

        // The body map becomes din=0221%20x, with the space sent as %20. The whole string is 62
        // ASCII characters, so the content-length header must read 62.
        String expected = "POST lang=fr application/x-www-form-urlencoded s1 din=0221%20x";
        assertEquals(200, response.getStatusCode());
        assertEquals(expected, IOUtils.toString(response.get(), StandardCharsets.UTF_8));
        // The header is looked up under its lowercase name.
        assertEquals(Collections.singletonList(String.valueOf(expected.length())), response.getHeaderFields().get("content-length"));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void errorStatusTimeoutFailureAndCancelAreToldApart() throws Exception {
        try {
            request("/missing", 0).execute();
            fail();
        } catch (GoRequestServerException e) {
            assertEquals(404, e.getStatusCode());
            // The exception keeps the raw body, compared here byte for byte.
            assertArrayEquals("[{\"code\":42}]".getBytes(StandardCharsets.UTF_8), e.getResponseBytes());
        }

        try {
            // A timeout of 1 against a handler that sleeps 3000 ms must fail, and the failure
            // surfaces as InterruptedException.
            request("/slow", 1).execute();
            fail();
        } catch (InterruptedException expected) {
            // The core stack reports this as its request-timeout code.
        }

        int closedPort;
        // Opening and then closing a socket on port 0 gives a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        GoRequest refused = request("/echo", 0);
        refused.setUrl("http://127.0.0.1:" + closedPort + "/echo");
        try {
            refused.execute();
            fail();
        } catch (GoRequestException expected) {
            // The core stack reports this as its IO error code.
        }

        GoRequest cancelled = request("/echo", 0);
        // Cancelling before execute makes execute return null.
        cancelled.cancel();
        assertNull(cancelled.execute());
    }
}
