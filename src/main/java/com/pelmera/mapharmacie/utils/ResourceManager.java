/*
 * Looks up a drawable by its resource name in the app's own package and returns either its id or
 * the loaded Drawable.
 */
package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dralanor.scratch.core.logging.SCRATCHLogger;

public class ResourceManager
{
    private static final String TAG = ResourceManager.class.getSimpleName();

    public int getResourceIdWithName(Context context, String resourceName)
    {
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    }

    public Drawable getResourceWithName(Context context, String resourceName)
    {
        int id = getResourceIdWithName(context, resourceName);
        // 0 is never a valid resource id, so it marks a missing name; that case logs a warning and
        // returns null instead of throwing.
        if (id != 0)
        {
            return ContextCompat.getDrawable(context, id);
        }
        else
        {
            SCRATCHLogger.w(TAG, String.format("Resource with name (%s) does not exist...", resourceName));
            return null;
        }
    }
}
