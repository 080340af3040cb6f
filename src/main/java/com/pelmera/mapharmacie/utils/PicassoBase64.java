/*
 * Lets Picasso display images held as Base64 strings. load stores the string in an in-memory cache
 * under a key and asks Picasso for a URI with the encoded-img scheme and that key as its host. The
 * private request handler claims that scheme, takes the string out of the cache, decodes it and
 * returns the bitmap. A single shared instance, built from the first context passed to from,
 * serves every caller.
 */
package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.pelmera.mapharmacie.internal.KeyGen;
import com.google.common.base.CharMatcher;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.io.BaseEncoding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.RequestHandler;
import com.squareup.picasso.Target;

import java.io.IOException;

public class PicassoBase64 {

    private final Picasso picasso;
    /**
     * No size or time limit is set, so an entry leaves the cache only when the handler consumes
     * it.
     */
    private final Cache<String, String> cache = CacheBuilder.newBuilder().build();
    private static final String SCHEME = "encoded-img";

    private static PicassoBase64 singleton;

    private PicassoBase64(Context context) {
        this.picasso = new Picasso.Builder(context)
                .addRequestHandler(new Base64RequestHandler())
                .build();
    }

    public static PicassoBase64 from(Context context) {
        if (singleton == null) {
            singleton = new PicassoBase64(context);
        }

        return singleton;
    }

    public void cancel(ImageView imageView) {
        picasso.cancelRequest(imageView);
    }

    public void cancel(Target target) {
        picasso.cancelRequest(target);
    }

    public RequestCreator loadFromCache(String key) {
        // The key must survive as the URI host, because the handler reads it back with getHost; a
        // key that yields no host makes the load fail.
        return picasso.load(Uri.parse(SCHEME + "://" + key));
    }

    public RequestCreator load(String key, String encoded) {
        cache.put(key, encoded);
        return loadFromCache(key);
    }

    public RequestCreator load(String encoded) {
        return load(KeyGen.from(encoded), encoded);
    }


    private class Base64RequestHandler extends RequestHandler {
        @Override
        public boolean canHandleRequest(Request data) {
            return SCHEME.equals(data.uri.getScheme());
        }

        @Override
        public Result load(Request data, int networkPolicy) throws IOException {
            String key = data.uri.getHost();
            if (key != null) {
                try {
                    String encoded = cache.getIfPresent(key);
                    // Each entry is read once and removed, so loading the same key again through
                    // loadFromCache fails unless load stores the string again.
                    cache.invalidate(key);

                    if (encoded != null) {
                        // Whitespace such as line breaks in wrapped Base64 is stripped before
                        // decoding, and any decoding error is logged and ends in the IOException
                        // below.
                        byte[] bytes = BaseEncoding.base64().decode(CharMatcher.whitespace().removeFrom(encoded));
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        return new Result(bitmap, Picasso.LoadedFrom.MEMORY);
                    }
                } catch (Exception e) {
                    Log.e(PicassoBase64.class.getName(), "Could not decode picture", e);
                }
            }

            throw new IOException("Could not decode picture");
        }
    }

}
