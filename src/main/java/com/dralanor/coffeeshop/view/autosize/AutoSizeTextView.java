package com.dralanor.coffeeshop.view.autosize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.dralanor.coffeeshop.rounded.R;

/**
 * A TextView that shrinks its text, down to 8sp, until it fits in maxLines lines (1 by default).
 * The text size set on the view is the largest it uses.
 */
public class AutoSizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView, android.R.attr.textViewStyle, 0);
        try {
            setMaxLines(a.getInt(R.styleable.AutoSizeTextView_maxLines, 1));
        } finally {
            a.recycle();
        }
        // The size set in XML or a style is the upper bound, so autosizing only ever shrinks the
        // text from there.
        int maxSize = (int) getTextSize();
        // Clamped so the minimum never exceeds the maximum. With the text set to 6sp, both bounds
        // become 6sp and the text does not shrink.
        int minSize = Math.min(maxSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics()));
        // A step of 1 px tries every pixel size between the bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
    }
}
