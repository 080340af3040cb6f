/*
 * Draws a rounded image scaled about its own centre, starting at SMALL_SCALE; setScaleBoth changes
 * the factor and triggers a redraw.
 */
package com.pelmera.mapharmacie.application_menu.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.dralanor.coffeeshop.rounded.RoundedImageView;

public class AppMenuUserImageView extends RoundedImageView {

    public static final float DIFF_SCALE = 0.39999998f;
    public static final float BIG_SCALE = 1.0f;
    /**
     * 1.0 - 0.39999998 gives about 0.6, so by default the image is drawn at roughly 60 percent of
     * its size.
     */
    public static final float SMALL_SCALE = BIG_SCALE - DIFF_SCALE;

    private float scale = SMALL_SCALE;

    public AppMenuUserImageView(Context context) {
        super(context);
    }

    public AppMenuUserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppMenuUserImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScaleBoth(float scale) {
        this.scale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double width = getWidth();
        double height = getHeight();
        // Only the canvas is scaled, so the view's measured size and bounds stay the same while
        // the image shrinks towards the centre; the pivot is truncated, so a width of 101 gives
        // pivot x 50.
        canvas.scale(scale, scale, (int) (width / 2), (int) (height / 2));
        super.onDraw(canvas);
    }
}
