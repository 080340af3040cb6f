package com.dralanor.coffeeshop.util;

import android.net.Uri;

import java.io.Serializable;

/**
 * Keeps a Uri as its text so it survives serialization.
 */
public class SerializableUri implements Serializable {
    /**
     * The Uri is kept as text, which serializes. Null stays null in both directions.
     */
    private final String uri;

    public SerializableUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public Uri toUri() {
        return uri == null ? null : Uri.parse(uri);
    }
}
