/*
 * Extends AppCompatTextView so that, when built from XML through the two-argument constructor, it
 * reads a tint for its left drawable and a pressed text colour. It then replaces its text colour
 * with a two-state list and swaps in a tinted copy of its left compound drawable. The other
 * constructors skip all of this.
 */
package com.pelmera.mapharmacie.application_menu.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.drawable.TintedDrawableBuilder;

public class TintedTextView extends AppCompatTextView {

    /**
     * Index of the left drawable in the array that getCompoundDrawables returns.
     */
    static final int DRAWABLE_LEFT = 0;

    private int drawableLeftTintColor;
    private int textColorPressed;

    public TintedTextView(Context context) {
        super(context);
    }

    public TintedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TintedTextView, 0, 0);

        try {
            // The tint falls back to the current text colour, and the pressed colour falls back to
            // the tint, so with neither attribute set the pressed colour equals the normal colour.
            drawableLeftTintColor = typedArray.getColor(R.styleable.TintedTextView_drawableLeftTint, getCurrentTextColor());
            textColorPressed = typedArray.getColor(R.styleable.TintedTextView_textColorPressed, drawableLeftTintColor);
        } finally {
            typedArray.recycle();
        }

        // This runs before setTextColor replaces the colour, so getCurrentTextColor still returns
        // the colour from XML.
        updateTextColorState();
        updateDrawableLeftTintColor();
    }

    public TintedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateTextColorState() {
        // ColorStateList uses the first state set that matches, and the empty set matches
        // everything, so the pressed entry must come first.
        int[][] states = new int[][]{
                new int[]{ android.R.attr.state_pressed},
                new int[]{}
        };

        int[] colors = new int[]{
                textColorPressed,
                getCurrentTextColor()
        };

        setTextColor(new ColorStateList(states, colors));
        // Without clickable the view never enters the pressed state, so the pressed colour would
        // never show.
        setClickable(true);
    }

    private void updateDrawableLeftTintColor() {
        Drawable leftDrawable = getCompoundDrawables()[DRAWABLE_LEFT];
        leftDrawable = new TintedDrawableBuilder(getResources())
                .setIconTintColor(drawableLeftTintColor)
                .setDrawable(leftDrawable)
                .build();
        // Top, right and bottom compound drawables are replaced with null, and bounds come from
        // the drawable's intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }
}
