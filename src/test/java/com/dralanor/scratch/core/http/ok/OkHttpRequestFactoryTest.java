/*
 * Runs SCRATCHHttpOperation with OkHttpRequestFactory against a JDK HttpServer on a free loopback
 * port, started before and stopped after each test. The handler reduces each request to one line
 * (method, URI, X-Token header and body) in received. It replies 200 with a JSON object holding
 * "name", except /missing, which gets 404. send builds an operation from the given method, path,
 * parameters and body, a header provider that supplies X-Token, and a mapper that reads "name".
 * All three queues are SCRATCHSynchronousQueue, and send reads the result right after start, so
 * the finish event must fire inside start.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HTTP operations sent by the OkHttp requests to a server on this machine.
 */
public class OkHttpRequestFactoryTest {

    private HttpServer server;
    private String baseUrl;
    /**
     * An AtomicReference because the handler runs on the server's own thread; it keeps only the
     * latest request, overwriting the previous one.
     */
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; baseUrl is built from the port actually bound
        // once the server is running.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
                received.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + exchange.getRequestHeaders().getFirst("X-Token") + " " + body);
                boolean missing = exchange.getRequestURI().getPath().equals("/missing");
                byte[] reply = (missing ? "{\"error\":\"none\"}" : "{\"name\":\"item\"}").getBytes(StandardCharsets.UTF_8);
                // The reply length is sent as the content length, so the client knows where the
                // body ends.
                exchange.sendResponseHeaders(missing ? 404 : 200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SCRATCHOperationResult<String> send(String url, final SCRATCHHttpMethod method, final String path,
                                                final Map<String, Object> parameters, final SCRATCHHttpRequestBody body) {
        SCRATCHHttpOperation<String> operation = SCRATCHHttpOperation.<String>builder()
                .baseUrl(url)
                .networkQueue(SCRATCHSynchronousQueue.getInstance())
                .operationQueue(SCRATCHSynchronousQueue.getInstance())
                .dispatchQueue(SCRATCHSynchronousQueue.getInstance())
                .httpRequestFactory(new OkHttpRequestFactory.Builder().build())
                .httpHeaderProvider(new SCRATCHHttpHeaderProvider() {
                    @Override
                    public void fetchHeaders(String url, Map<String, Object> parameters, HeadersReadyCallback callback) {
                        // Headers come back through the callback, here at once, and end up on the
                        // request as the X-Token value the handler records.
                        callback.onHeadersReceived(Collections.singletonMap("X-Token", "secret"));
                    }

                    @Override
                    public Map<String, String> getAuthenticationHeaders() {
                        return Collections.emptyMap();
                    }

                    @Override
                    public boolean processHttpError(String url, int statusCode, String body, Map<String, String> headers) {
                        return false;
                    }
                })
                .httpRequestParameter(new SCRATCHHttpRequestParameter() {
                    @Override
                    public String getRequestPath() {
                        return path;
                    }

                    @Override
                    public SCRATCHHttpMethod getHttpMethod() {
                        return method;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        return Collections.emptyMap();
                    }

                    @Override
                    public Map<String, Object> getParameters() {
                        return parameters;
                    }

                    @Override
                    public SCRATCHHttpRequestBody getRequestBody() {
                        return body;
                    }
                })
                .httpJsonResponseMapper(new SCRATCHHttpJsonResponseMapper<String>() {
                    @Override
                    public String mapObject(SCRATCHJsonRootNode jsonRootNode) {
                        // Reads "name" from the root object, giving "item" for the normal reply.
                        return jsonRootNode.getObject().getString("name");
                    }
                })
                .build();

        final AtomicReference<SCRATCHOperationResult<String>> result = new AtomicReference<>();
        // Subscribed before start so the finish event can't be missed; with synchronous queues it
        // is delivered during start.
        operation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<String>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<String> operationResult) {
                result.set(operationResult);
            }
        });
        operation.start();
        // Null if the operation did not finish during start.
        return result.get();
    }

    @Test
    public void getSendsQueryAndHeadersAndMapsTheJsonBody() {
        Map<String, Object> parameters = new HashMap<>();
        // A value containing a space and a list-valued parameter, which test query encoding.
        parameters.put("id", "a b");
        parameters.put("tags", java.util.Arrays.asList("x", "y"));

        SCRATCHOperationResult<String> result = send(baseUrl, SCRATCHHttpMethod.GET, "/item", parameters, null);

        assertTrue(result.isSuccess());
        assertEquals("item", result.getSuccessValue());
        // The space becomes %20 and the list turns into repeated tags[] keys. A GET has an empty
        // body, which leaves the trailing space in the recorded line.
        assertEquals("GET /item?id=a%20b&tags[]=x&tags[]=y secret ", received.get());
    }

    @Test
    public void postSendsTheBodyOrTheParametersAsAForm() {
        SCRATCHHttpRequestBody body = new SCRATCHHttpRequestBody.Builder()
                .setRequestBody("{\"q\":1}").setRequestContentType("application/json").build();
        // An explicit body is sent unchanged, and the empty parameter map adds nothing to the URL.
        assertTrue(send(baseUrl, SCRATCHHttpMethod.POST, "/item", new HashMap<String, Object>(), body).isSuccess());
        assertEquals("POST /item secret {\"q\":1}", received.get());

        // Without a body, a POST sends its parameters form-encoded in the body (k=v) instead of
        // the query.
        assertTrue(send(baseUrl, SCRATCHHttpMethod.POST, "/item", Collections.<String, Object>singletonMap("k", "v"), null).isSuccess());
        assertEquals("POST /item secret k=v", received.get());
    }

    @Test
    public void httpAndConnectionFailuresBecomeErrors() {
        List<SCRATCHOperationError> errors = send(baseUrl, SCRATCHHttpMethod.GET, "/missing", new HashMap<String, Object>(), null).getErrors();
        assertEquals(1, errors.size());
        // An HTTP error status becomes the code of the single error.
        assertEquals(404, errors.get(0).getCode());

        // The port is read before stopping; with nothing listening afterwards, the connection
        // fails.
        int closedPort = server.getAddress().getPort();
        server.stop(0);
        errors = send("http://127.0.0.1:" + closedPort, SCRATCHHttpMethod.GET, "/item", new HashMap<String, Object>(), null).getErrors();
        assertEquals(1, errors.size());
        // A connection failure is reported as one error with code 500 rather than thrown.
        assertEquals(500, errors.get(0).getCode());
    }
}
