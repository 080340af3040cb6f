/*
 * Turns a text key into the matching Android string resource. The lookup goes through a context
 * passed through LocaleHelper.updateLocaleContext on each call.
 */
package com.pelmera.mapharmacie.core;

import android.content.Context;
import android.content.res.Resources;

import com.pelmera.core.util.LocalizableString;
import com.pelmera.mapharmacie.utils.LocaleHelper;

public class LocalizableStringImpl implements LocalizableString {

    private final Context context;

    public LocalizableStringImpl(Context context) {
        this.context = context;
    }

    @Override
    public String localize(String text) {
        try {
            Context context = getContext();
            Resources resources = context.getResources();
            // The key is used as a string resource name in this app's package. getIdentifier
            // returns 0 when no such resource exists, so the text comes back unchanged.
            int resourceId = resources.getIdentifier(text, "string", context.getPackageName());
            if (resourceId > 0) {
                return resources.getString(resourceId);
            }
            return text;
        } catch (Exception e) {
            // Any failure during lookup yields an empty string, not the key.
            return "";
        }
    }

    private Context getContext() {
        return LocaleHelper.updateLocaleContext(context);
    }

}
