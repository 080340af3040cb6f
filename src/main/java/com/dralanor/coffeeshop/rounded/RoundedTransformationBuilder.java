/*
 * Builds a Picasso Transformation that redraws each loaded bitmap through RoundedDrawable with
 * rounded corners or an oval shape, a border and a shadow. Each setter stores one option on the
 * builder and returns it for chaining. The transformation from build() reads the builder's fields
 * each time it runs rather than copying them, so setters called after build() still change later
 * transforms and cache keys.
 */
package com.dralanor.coffeeshop.rounded;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.dralanor.coffeeshop.drawable.RoundedDrawable;
import com.squareup.picasso.Transformation;

public final class RoundedTransformationBuilder {

    private final DisplayMetrics displayMetrics;
    private ImageView.ScaleType scaleType;
    private float cornerRadius, borderWidth, shadowWidth;
    private ColorStateList borderColor;
    /**
     * Neither shadowColor nor shadowWidth is set in the constructor, so both start at 0 until
     * their setters are called.
     */
    private int shadowColor;
    private boolean oval;

    public RoundedTransformationBuilder() {
        cornerRadius = 0;
        oval = false;
        borderWidth = 0;
        borderColor = ColorStateList.valueOf(Color.BLACK);
        scaleType = ImageView.ScaleType.FIT_CENTER;
        // Dp setters convert with the system display metrics, not those of a particular Context;
        // at density 2.0, cornerRadiusDp(8) stores 16 pixels.
        displayMetrics = Resources.getSystem().getDisplayMetrics();
    }

    public RoundedTransformationBuilder scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Takes pixels directly, unlike cornerRadiusDp.
     */
    public RoundedTransformationBuilder cornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public RoundedTransformationBuilder cornerRadiusDp(float cornerRadiusDp) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp, displayMetrics);
        return this;
    }

    public RoundedTransformationBuilder borderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public RoundedTransformationBuilder borderWidthDp(float borderWidthDp) {
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthDp,
                displayMetrics);
        return this;
    }

    /**
     * An int color is wrapped in a single-state ColorStateList, so the border looks the same in
     * every view state.
     */
    public RoundedTransformationBuilder borderColor(int borderColor) {
        this.borderColor = ColorStateList.valueOf(borderColor);
        return this;
    }

    public RoundedTransformationBuilder borderColor(ColorStateList borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public RoundedTransformationBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    public RoundedTransformationBuilder shadowWidthDp(float shadowWidthDp) {
        shadowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                shadowWidthDp, displayMetrics);
        return this;
    }

    public RoundedTransformationBuilder shadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public Transformation build() {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // Options are applied to the drawable in this order, and toBitmap renders the
                // result into the bitmap that is returned.
                Bitmap output = RoundedDrawable
                        .fromBitmap(source)
                        .setScaleType(scaleType)
                        .setCornerRadius(cornerRadius)
                        .setBorderWidth(borderWidth)
                        .setBorderColor(borderColor)
                        .setOval(oval)
                        .setShadowColor(shadowColor)
                        .setShadowWidth(shadowWidth)
                        .toBitmap();
                // Picasso expects the input to be recycled when a different bitmap is returned. If
                // RoundedDrawable hands back the same instance, recycling it would destroy the
                // result, so the source is only recycled when it differs from the output.
                if (!source.equals(output)) {
                    source.recycle();
                }
                return output;
            }

            @Override
            public String key() {
                // Picasso uses this string in its cache key; it covers corner radius, border
                // width, border color, oval, shadow width, shadow color and scale type.
                return "r:" + cornerRadius + "b:" + borderWidth + "c:" + borderColor + "o:"
                        + oval + "sw:" + shadowWidth + "sc:" + shadowColor + "st:" + scaleType;
            }
        };
    }
}
