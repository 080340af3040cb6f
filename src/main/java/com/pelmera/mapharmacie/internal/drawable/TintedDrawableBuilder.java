/*
 * Produces a new BitmapDrawable holding a colour-multiplied copy of an icon, optionally centred on
 * a larger transparent canvas. build picks the source, taking an explicit Drawable first and then
 * a resource id. getTintDrawable draws that source once through a MULTIPLY colour filter into a
 * fresh ARGB_8888 bitmap. The source bitmap is only read, never drawn into.
 */
package com.pelmera.mapharmacie.internal.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class TintedDrawableBuilder {

    private final Resources resources;
    private Drawable drawable;

    /**
     * Zero means no resource was set; build returns null when this is zero and no Drawable was
     * given.
     */
    private int drawableResource = 0;
    private int iconTintColor = Color.WHITE;
    private Integer width;
    private Integer height;

    public TintedDrawableBuilder(Resources resources) {
        this.resources = resources;
    }

    public TintedDrawableBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public TintedDrawableBuilder setDrawableResource(int drawableResource) {
        this.drawableResource = drawableResource;
        return this;
    }

    public TintedDrawableBuilder setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
        return this;
    }

    public TintedDrawableBuilder setWidth(Integer width) {
        this.width = width;
        return this;
    }

    public TintedDrawableBuilder setHeight(Integer height) {
        this.height = height;
        return this;
    }

    public BitmapDrawable build() {
        if (drawable != null) {
            return getTintDrawable(drawable);
        } else if (drawableResource != 0) {
            return getTintDrawable(resources.getDrawable(drawableResource));
        }

        return null;
    }

    private BitmapDrawable getTintDrawable(Drawable drawable) {
        // The source must be a BitmapDrawable; any other Drawable type fails this cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(iconTintColor, PorterDuff.Mode.MULTIPLY));

        int initialWidth = bitmap.getWidth();
        int initialHeight = bitmap.getHeight();
        // Sizes only grow: a 48 px bitmap with width 64 gets a 64 px canvas, while a width of 32
        // or null keeps 48.
        int modifiedWidth = width != null && width > initialWidth ? width : initialWidth;
        int modifiedHeight = height != null && height > initialHeight ? height : initialHeight;
        Bitmap coloredBitmap = Bitmap.createBitmap(modifiedWidth, modifiedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(coloredBitmap);
        // The offsets centre the bitmap. For 64 against 48 it is drawn at 8, and an odd gap such
        // as 49 against 48 rounds down to 0.
        canvas.drawBitmap(bitmap, (modifiedWidth - initialWidth) / 2, (modifiedHeight - initialHeight) / 2, paint);

        return new BitmapDrawable(resources, coloredBitmap);
    }
}
