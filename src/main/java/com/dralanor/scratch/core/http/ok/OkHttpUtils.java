package com.dralanor.scratch.core.http.ok;

import okhttp3.Call;
import okhttp3.OkHttpClient;

final class OkHttpUtils {

    private OkHttpUtils() {
    }

    /**
     * Cancels the waiting and running calls of the client whose request has the tag.
     */
    static void cancelCallWithTag(OkHttpClient client, Object tag) {
        // The tag must not be null; a request without a tag never matches, since equals(null) is
        // false.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
