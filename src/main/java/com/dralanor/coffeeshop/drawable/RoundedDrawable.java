/*
 * Paints a bitmap through a BitmapShader so that it can fill a rounded rectangle or an oval. Every
 * size or placement change, whether new bounds, scale type or shadow, goes through
 * updateShaderMatrix, which maps the bitmap into the bounds minus the shadow band and records the
 * covered shape in imageRect. draw then paints the shadow, the picture and the border over that
 * same rectangle. The builder-style setters return this so that they can be chained.
 */
package com.dralanor.coffeeshop.drawable;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a bitmap inside a rounded rectangle or an oval, with an optional border and an optional
 * shadow around it. The bitmap is placed in the bounds by the scale type: CENTER_CROP and FIT_XY
 * fill the bounds, the other types fit the whole bitmap in the centre.
 */
public class RoundedDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /**
     * The rectangle actually covered by the picture, in canvas coordinates; shadow, picture and
     * border are all drawn to it, so the shape hugs the picture rather than the bounds.
     */
    private final RectF imageRect = new RectF();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float cornerRadius;
    private float borderWidth;
    private ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    private boolean oval;
    private int shadowColor;
    private float shadowWidth;

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // CLAMP repeats edge pixels outside the bitmap, but shapes are drawn only within
        // imageRect, where the matrix places the picture.
        bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public static RoundedDrawable fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new RoundedDrawable(bitmap);
    }

    /**
     * Wraps the drawable's picture; a drawable that cannot be drawn to a bitmap is returned as is.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        // An existing RoundedDrawable is returned unchanged rather than wrapped a second time.
        if (drawable == null || drawable instanceof RoundedDrawable) {
            return drawable;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new RoundedDrawable(((BitmapDrawable) drawable).getBitmap());
        }
        // A drawable without an intrinsic size reports -1, so it is rendered one pixel wide or
        // high in that direction instead of failing in createBitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return new RoundedDrawable(bitmap);
        } catch (OutOfMemoryError e) {
            return drawable;
        }
    }

    public RoundedDrawable setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType;
        updateShaderMatrix();
        return this;
    }

    public RoundedDrawable setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setBorderColor(ColorStateList borderColor) {
        this.borderColor = borderColor == null ? ColorStateList.valueOf(Color.TRANSPARENT) : borderColor;
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setOval(boolean oval) {
        this.oval = oval;
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        updateShaderMatrix();
        return this;
    }

    public RoundedDrawable setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
        updateShaderMatrix();
        return this;
    }

    /**
     * Renders the drawable into a new bitmap of the source bitmap's size.
     */
    public Bitmap toBitmap() {
        // Uses the bitmap's own size as bounds, so this call also changes this drawable's bounds
        // and shader matrix.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        setBounds(0, 0, output.getWidth(), output.getHeight());
        draw(new Canvas(output));
        return output;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShaderMatrix();
    }

    private void updateShaderMatrix() {
        // The shadow takes a band of shadowWidth inside the bounds; the picture fills the rest.
        RectF area = new RectF(getBounds());
        area.inset(shadowWidth, shadowWidth);
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        shaderMatrix.reset();
        // Example: bounds 200x100, no shadow, bitmap 100x100: scale is max(2, 1) = 2, giving
        // 200x200, shifted by (0, -50), so the top and bottom quarters of the scaled picture fall
        // outside the area.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            imageRect.set(area);
            float scale = Math.max(area.width() / bitmapWidth, area.height() / bitmapHeight);
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(area.left + (area.width() - bitmapWidth * scale) / 2f, area.top + (area.height() - bitmapHeight * scale) / 2f);
        } else {
            // FIT_XY stretches the bitmap to the whole area; every other type uses CENTER.
            // Example: a 100x50 bitmap in a 200x200 area scales by 2 to 200x100 and is centred, so
            // imageRect becomes (0, 50, 200, 150).
            shaderMatrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight), area,
                    scaleType == ImageView.ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER);
            imageRect.set(0, 0, bitmapWidth, bitmapHeight);
            shaderMatrix.mapRect(imageRect);
        }
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
        // The shadow paint fills the shape in shadowColor and blurs it outward by shadowWidth; it
        // is drawn under the picture, so only the blurred rim shows, in the band left by the
        // inset.
        shadowPaint.setColor(shadowWidth > 0 ? shadowColor : Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowWidth, 0, 0, shadowColor);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadowWidth > 0) {
            drawShape(canvas, imageRect, shadowPaint);
        }
        drawShape(canvas, imageRect, bitmapPaint);
        if (borderWidth > 0) {
            RectF borderRect = new RectF(imageRect);
            // The stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside imageRect; a width of 4 insets by 2.
            borderRect.inset(borderWidth / 2f, borderWidth / 2f);
            // The colour is picked for the current drawable state on each draw, which is why
            // onStateChange only has to invalidate.
            borderPaint.setColor(borderColor.getColorForState(getState(), borderColor.getDefaultColor()));
            drawShape(canvas, borderRect, borderPaint);
        }
    }

    private void drawShape(Canvas canvas, RectF rect, Paint paint) {
        if (oval) {
            canvas.drawOval(rect, paint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public boolean isStateful() {
        // Only the border colour depends on state, so the drawable is stateful exactly when that
        // colour list is.
        return borderColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return borderColor.isStateful();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the picture is faded; border and shadow keep their own alpha.
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
