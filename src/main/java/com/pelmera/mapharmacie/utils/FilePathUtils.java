package com.pelmera.mapharmacie.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class FilePathUtils {

    /**
     * The path of a file Uri; any other Uri, such as a content Uri from the gallery, is kept whole
     * so it can be parsed back and read through the content resolver.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        return uri.toString();
    }
}
