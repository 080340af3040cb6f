/*
 * ImageView that, once a pair of spec sizes has been recorded, reports that pair whenever a later
 * spec is smaller in either dimension.
 */
package com.pelmera.mapharmacie.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class NotResizingImageView extends ImageView {
    private int originalWidth = 0;
    private int originalHeight = 0;

    public NotResizingImageView(Context context) {
        super(context);
    }

    public NotResizingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotResizingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // The superclass measures first, and its result stands unless the check below replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the sizes offered by the parent's spec, not the size the superclass just
        // measured.
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // Never shrink below the largest size seen so far
        if (measureWidth < originalWidth || measureHeight < originalHeight) {
            // Example: after a 1080x1920 spec is recorded, a 1080x1000 spec reports 1080x1920. A
            // 1200x1000 spec also falls back, because its height is smaller.
            setMeasuredDimension(originalWidth, originalHeight);
            return;
        }
        // The stored pair starts at zero, so the first pass always records; after that, only a
        // spec at least as large in both sizes replaces it.
        originalWidth = measureWidth;
        originalHeight = measureHeight;
    }
}
