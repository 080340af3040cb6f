package com.dralanor.coffeeshop.rounded;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dralanor.coffeeshop.drawable.RoundedDrawable;

/**
 * An ImageView that shows its picture with rounded corners or as an oval, with an optional border
 * and shadow (see RoundedDrawable). The scale type is applied by the drawable, so the picture is
 * clipped to the rounded shape; with mutateBackground the background is rounded too.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Unset until the constructor body runs; applyAttributes treats a null borderColor as "not
     * read yet".
     */
    private ScaleType scaleType;
    private float cornerRadius;
    private float borderWidth;
    private ColorStateList borderColor;
    private boolean oval;
    private int shadowColor;
    private float shadowWidth;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        try {
            int scaleTypeIndex = a.getInt(R.styleable.RoundedImageView_android_scaleType, -1);
            // The attribute value is used as an index into ScaleType.values(), so its values must
            // follow the enum's declaration order.
            scaleType = scaleTypeIndex >= 0 ? ScaleType.values()[scaleTypeIndex] : ScaleType.FIT_CENTER;
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_roundedImageView_cornerRadius, 0);
            borderWidth = a.getDimension(R.styleable.RoundedImageView_roundedImageView_borderWidth, 0);
            borderColor = a.getColorStateList(R.styleable.RoundedImageView_roundedImageView_borderColor);
            if (borderColor == null) {
                // The black default also makes borderColor non-null, which lets applyAttributes
                // act from here on.
                borderColor = ColorStateList.valueOf(Color.BLACK);
            }
            oval = a.getBoolean(R.styleable.RoundedImageView_roundedImageView_oval, false);
            shadowColor = a.getColor(R.styleable.RoundedImageView_roundedImageView_shadowColor, Color.TRANSPARENT);
            shadowWidth = a.getDimension(R.styleable.RoundedImageView_roundedImageView_shadowWidth, 0);
            if (a.getBoolean(R.styleable.RoundedImageView_roundedImageView_mutateBackground, false)) {
                // All attributes are read by now, so the rounded background gets them at once.
                setBackground(applyAttributes(RoundedDrawable.fromDrawable(getBackground())));
            }
        } finally {
            a.recycle();
        }
        // super is called so the stored scale type is not overwritten with FIT_XY.
        super.setScaleType(ScaleType.FIT_XY);
        // Wraps the XML image again, now with the attributes read; a RoundedDrawable is passed
        // through as is, never wrapped twice.
        super.setImageDrawable(applyAttributes(RoundedDrawable.fromDrawable(getDrawable())));
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The image view always stretches the drawable over its area; the drawable does the
        // scaling itself so that its corners stay visible.
        this.scaleType = scaleType;
        super.setScaleType(ScaleType.FIT_XY);
        // During the ImageView constructor this does nothing, because borderColor is still null.
        applyAttributes(getDrawable());
    }

    @Override
    public ScaleType getScaleType() {
        // Reports the requested type, not the FIT_XY the ImageView uses.
        return scaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(applyAttributes(RoundedDrawable.fromDrawable(drawable)));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The bitmap goes through setImageDrawable so it is rounded as well.
        setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void setImageResource(int resId) {
        // Resource id 0 clears the image.
        setImageDrawable(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    private Drawable applyAttributes(Drawable drawable) {
        // Called from the ImageView constructor before this view's fields are set; the
        // constructor applies them again once they are read.
        if (drawable instanceof RoundedDrawable && borderColor != null) {
            ((RoundedDrawable) drawable)
                    .setScaleType(scaleType)
                    .setCornerRadius(cornerRadius)
                    .setBorderWidth(borderWidth)
                    .setBorderColor(borderColor)
                    .setOval(oval)
                    .setShadowColor(shadowColor)
                    .setShadowWidth(shadowWidth);
        }
        return drawable;
    }
}
