/*
 * Turns a GoRequest into an OkHttp call and runs it on the calling thread. Each execution derives
 * a client from one base client using the request's redirect and timeout settings. It builds the
 * URL and body from the request's parameters and tags the OkHttp request with the GoRequest, so
 * disconnect can find it among running calls. A status of 400 or more becomes a
 * GoRequestServerException carrying the error body. Other responses return the open body stream
 * for the caller to read and close.
 */
package com.dralanor.gohttp.executor;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.GoResponse;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Runs GoRequests through one shared OkHttp client. Requests are tagged with their GoRequest so a
 * running call can be found again to disconnect it.
 */
public class OkHttpGoRequestExecutor implements GoRequestExecutor {
    /**
     * Clients made with newBuilder share this client's dispatcher and connection pool, so
     * disconnect sees the calls those derived clients run.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public GoResponse<InputStream> execute(GoRequest<?> request) throws GoRequestException, GoRequestServerException, InterruptedException {
        OkHttpClient.Builder clientBuilder = client.newBuilder()
                .followRedirects(request.isFollowRedirects())
                .followSslRedirects(request.isFollowRedirects());
        // The value is applied to connect, read and write separately. For example, 30 allows up to
        // 30 seconds per phase, not 30 seconds in total.
        if (request.getTimeout() > 0) {
            clientBuilder.connectTimeout(request.getTimeout(), TimeUnit.SECONDS)
                    .readTimeout(request.getTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(request.getTimeout(), TimeUnit.SECONDS);
        }
        Response response;
        try {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(buildUrl(request))
                    .headers(Headers.of(new HashMap<>(request.getHeaders())))
                    .tag(request);
            RequestBody body = buildBody(request, requestBuilder);
            // Request.Builder.method rejects a body on GET and a missing body on POST, PUT or
            // PATCH. buildBody returns null or an empty form to match each case.
            requestBuilder.method(request.getMethod().name(), body);
            if (request.getCachePolicy() == GoRequest.CachePolicy.RELOAD_IGNORING_CACHE_DATA) {
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
            }
            // This blocks until the response headers arrive; the body is still unread when it
            // returns.
            response = clientBuilder.build().newCall(requestBuilder.build()).execute();
        } catch (InterruptedIOException e) {
            // Timeouts and interruptions are reported as such, apart from other network failures.
            InterruptedException interrupted = new InterruptedException(e.getMessage());
            interrupted.initCause(e);
            throw interrupted;
        } catch (IOException | IllegalArgumentException e) {
            throw new GoRequestException(e.getMessage(), e);
        }

        // The error body is read fully before the close, so the server's message is kept once the
        // connection is released.
        if (response.code() >= 400) {
            byte[] bytes = null;
            try {
                bytes = response.body() != null ? response.body().bytes() : null;
            } catch (IOException ignored) {
                // The status is what matters; a body that cannot be read is left out.
            } finally {
                response.close();
            }
            throw new GoRequestServerException(response.code(), "HTTP " + response.code() + " " + response.message(), bytes);
        }
        // The body stream stays open and holds the connection until it is read and closed, which
        // InputStreamTransformer does.
        return new GoResponse<>(response.code(), response.headers().toMultimap(), response.body().byteStream());
    }

    @Override
    public void disconnect(GoRequest<?> request) {
        // Only calls already running are matched, by identity of the tag. A request that has not
        // yet reached newCall is not found, and GoRequest's cancelled flag covers that case.
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == request) {
                call.cancel();
            }
        }
    }

    private static HttpUrl buildUrl(GoRequest<?> request) {
        // Query parameters already in the url are kept, and the new ones are appended after them.
        HttpUrl.Builder urlBuilder = HttpUrl.get(request.getUrl()).newBuilder();
        for (Map.Entry<String, String> param : request.getQueryParams().entrySet()) {
            for (String value : values(param)) {
                urlBuilder.addQueryParameter(param.getKey(), value);
            }
        }
        // Body parameters cannot share the body with an explicit one, so they go to the query.
        if (hasExplicitBody(request) || !HttpMethod.permitsRequestBody(request.getMethod().name())) {
            // For a GET every body parameter lands in the query. For a POST with a byte body the
            // parameters go to the URL next to the explicit body.
            for (Map.Entry<String, String> param : request.getBodyParams().entrySet()) {
                for (String value : values(param)) {
                    urlBuilder.addQueryParameter(param.getKey(), value);
                }
            }
        }
        return urlBuilder.build();
    }

    /**
     * A "key[]" value holds a list's items joined by "&key[]=", as GoHttpParametersHelper joins
     * them; each item is sent as a value of its own.
     */
    private static String[] values(Map.Entry<String, String> param) {
        String key = param.getKey();
        // For key "ids[]" and value "1&ids[]=2&ids[]=3" this gives "1", "2", "3". Pattern.quote is
        // needed because the brackets are regex characters. The limit -1 keeps trailing empties,
        // so "1&ids[]=" gives "1" and "".
        return key.endsWith("[]") ? param.getValue().split(Pattern.quote("&" + key + "="), -1) : new String[]{param.getValue()};
    }

    private static boolean hasExplicitBody(GoRequest<?> request) {
        return request.getBody() != null || request.getBodyInputStream() != null;
    }

    private static RequestBody buildBody(GoRequest<?> request, Request.Builder requestBuilder) throws IOException {
        String method = request.getMethod().name();
        if (!HttpMethod.permitsRequestBody(method)) {
            return null;
        }
        // MediaType.parse returns null for text it cannot parse, so the body then goes out with no
        // content type.
        MediaType contentType = request.getBodyContentType() == null ? null : MediaType.parse(request.getBodyContentType());
        if (!hasExplicitBody(request)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.getBodyParams().entrySet()) {
                for (String value : values(param)) {
                    form.add(param.getKey(), value);
                }
            }
            FormBody formBody = form.build();
            // An empty form is sent only when the method requires a body (POST, PUT, PATCH). A
            // DELETE with no body parameters goes without a body.
            return formBody.size() > 0 || HttpMethod.requiresRequestBody(method) ? formBody : null;
        }
        // The explicit byte array wins when both bodies are set. A stream body is read whole into
        // memory and is not closed here.
        byte[] bytes = request.getBody() != null ? request.getBody() : Okio.buffer(Okio.source(request.getBodyInputStream())).readByteArray();
        if (request.getBodyCompression() == GoRequest.Compression.GZIP) {
            Buffer gzipped = new Buffer();
            BufferedSink sink = Okio.buffer(new GzipSink(gzipped));
            sink.write(bytes);
            // Closing the gzip sink writes the gzip trailer into the buffer; reading the buffer
            // before the close would give a truncated stream.
            sink.close();
            bytes = gzipped.readByteArray();
            requestBuilder.header("Content-Encoding", "gzip");
        }
        // A byte array body always gives its length, but a stream body does so only with
        // deduceBodyLength; otherwise -1 makes OkHttp send it chunked. With gzip the length is
        // that of the compressed bytes.
        final boolean knownLength = request.getBody() != null || request.isDeduceBodyLength();
        final RequestBody content = RequestBody.create(contentType, bytes);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return content.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                // Without a deduced length the stream body is sent chunked.
                return knownLength ? content.contentLength() : -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                content.writeTo(sink);
            }
        };
    }
}
