package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A Button that centres its left drawable together with the text, instead of pinning the drawable
 * to the left edge.
 */
public class DrawableCenterButton extends AppCompatButton {
    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // START gravity lays the content out from the left padding; onDraw then centres it.
        // Centred gravity would shift it twice.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The content is laid out from the left; it is shifted so that drawable and text sit in
        // the middle of the space between the paddings.
        Drawable left = getCompoundDrawables()[0];
        // Example: width 200 with paddings of 16 leaves 168; 80 of text, a 24 icon and 8 of
        // padding make 112, so the content moves right by 28.
        float contentWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            contentWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        canvas.save();
        // Content wider than the space is not shifted left.
        canvas.translate(Math.max(0, (available - contentWidth) / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
