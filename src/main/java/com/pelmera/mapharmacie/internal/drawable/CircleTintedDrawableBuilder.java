/*
 * Composes an icon over a coloured circle as a two-layer LayerDrawable. build tints and centres
 * the icon through TintedDrawableBuilder, sized to at least the circumference. It then draws an
 * oval below the icon, with a paint style that depends on circleIsFilled. Both layer paddings come
 * from dimension resources. Options that are never set keep the field defaults: a green outline
 * circle and a white tint.
 */
package com.pelmera.mapharmacie.internal.drawable;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.utils.Utils;

public class CircleTintedDrawableBuilder {
    private final Resources resources;

    private final int iconDrawableResource;

    private int circleColor = Color.GREEN;
    private boolean circleIsFilled = false;
    private int iconTintColor = Color.WHITE;
    /**
     * Null leaves the icon at its own bitmap size; otherwise this is the minimum width and height
     * of the icon canvas.
     */
    private Integer circumference;

    public CircleTintedDrawableBuilder(Resources resources, int iconDrawableResource) {
        this.resources = resources;
        this.iconDrawableResource = iconDrawableResource;
    }

    public CircleTintedDrawableBuilder setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        return this;
    }

    public CircleTintedDrawableBuilder setCircleIsFilled(boolean circleIsFilled) {
        this.circleIsFilled = circleIsFilled;
        return this;
    }

    public CircleTintedDrawableBuilder setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
        return this;
    }

    public CircleTintedDrawableBuilder setCircleCircumference(Integer circumference) {
        this.circumference = circumference;
        return this;
    }

    public LayerDrawable build() {
        return getImageLayer();
    }

    private LayerDrawable getImageLayer() {
        final int shapePadding = resources.getDimensionPixelOffset(R.dimen.rounded_button_shape_layer_padding);
        final int imagePadding = resources.getDimensionPixelOffset(R.dimen.rounded_button_image_layer_padding);

        BitmapDrawable iconDrawable = new TintedDrawableBuilder(resources)
                .setDrawableResource(iconDrawableResource)
                .setIconTintColor(iconTintColor)
                .setWidth(circumference)
                .setHeight(circumference)
                .build();

        // FILL_AND_STROKE paints a solid disc, while STROKE paints only the ring outline.
        ShapeDrawable shapeDrawable = getShapeDrawable(circleIsFilled ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);

        // Array order sets drawing order: the circle is layer 0 and sits underneath, and the icon
        // is layer 1 and sits on top.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable, iconDrawable});

        // The circle is inset evenly on all four sides by the same shape padding.
        layerDrawable.setLayerInset(0, shapePadding, shapePadding, shapePadding, shapePadding);
        // The icon layer is inset only from its right and bottom edges, so its bounds shrink
        // toward the top-left rather than evenly like the circle's.
        layerDrawable.setLayerInset(1, 0, 0, imagePadding, imagePadding);

        return layerDrawable;
    }

    private ShapeDrawable getShapeDrawable(Paint.Style style) {
        // Padding and stroke width are fixed amounts passed through Utils.getDensityPixels, not
        // resource dimensions like the layer paddings.
        final int padding = Utils.getDensityPixels(resources, 2f);
        final int strokeWidth = Utils.getDensityPixels(resources, 1.5f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(circleColor);
        shapeDrawable.setPadding(padding, padding, padding, padding);
        shapeDrawable.getPaint().setStyle(style);
        shapeDrawable.getPaint().setStrokeWidth(strokeWidth);

        return shapeDrawable;
    }
}
