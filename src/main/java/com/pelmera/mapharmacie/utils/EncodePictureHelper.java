/*
 * Turns pictures into Base64 strings of JPEG data. The two Uri overloads first get a bitmap from
 * PictureHelper, either scaled to a maximum size or cropped to a width and height. They then pass
 * it to the Bitmap overload, which compresses it and encodes the bytes. Each overload returns null
 * instead of throwing when its source is null, and the Uri overloads also do so when reading
 * fails.
 */
package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.common.io.BaseEncoding;
import com.dralanor.coffeeshop.picture.PictureHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EncodePictureHelper {

    @Nullable
    public static String encodeToJpegBase64(Context context, @Nullable Uri sourceUri, int maxSize, int quality) {
        if (sourceUri != null) {
            try {
                // An IOException while loading the image is logged and turns into the null result
                // below.
                return encodeToJpegBase64(PictureHelper.getScaledImage(context, sourceUri, maxSize), quality);
            } catch (IOException e) {
                Log.e(EncodePictureHelper.class.getName(), "Could not encode picture", e);
            }
        }

        return null;
    }

    @Nullable
    public static String encodeToJpegBase64(Context context, @Nullable Uri sourceUri, int desiredWidth, int desiredHeight, int quality) {
        if (sourceUri != null) {
            try {
                return encodeToJpegBase64(PictureHelper.getCroppedImage(context, sourceUri, desiredWidth, desiredHeight), quality);
            } catch (IOException e) {
                Log.e(EncodePictureHelper.class.getName(), "Could not encode picture", e);
            }
        }

        return null;
    }

    @Nullable
    public static String encodeToJpegBase64(@Nullable Bitmap bitmap, int quality) {
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // quality is the JPEG quality, 0 to 100, passed to Bitmap.compress; the bytes are then
            // encoded with Guava's standard Base64 alphabet.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            byte[] byteArray = stream.toByteArray();
            return BaseEncoding.base64().encode(byteArray);
        }
        return null;
    }
}
