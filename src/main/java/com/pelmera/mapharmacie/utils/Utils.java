/*
 * Small static helpers for an SDK version check, dp-to-pixel conversion, float clamping and
 * turning string resource ids into strings.
 */
package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.primitives.Ints;

import java.util.List;

public class Utils
{
    public static boolean isKitKatOrSuperior()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static int getDensityPixels(Resources resources, float dp)
    {
        // applyDimension multiplies by display density and the cast truncates: 10.5 dp at density
        // 1.5 gives 15.75, returned as 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float clamp(float val, float min, float max)
    {
        // val 12 with range 0..10 gives 10 and -3 gives 0; if min exceeds max the result is always
        // min.
        return Math.max(min, Math.min(max, val));
    }

    public static List<String> transformString(final Context context, int[] ids)
    {
        // toList copies into an immutable list, so every id is resolved here rather than lazily;
        // an unknown id throws from getString.
        return FluentIterable.from(Ints.asList(ids)).transform(new Function<Integer, String>()
        {
            @Override
            public String apply(Integer input)
            {
                return context.getString(input);
            }
        }).toList();
    }
}
