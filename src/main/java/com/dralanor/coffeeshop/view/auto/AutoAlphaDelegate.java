/*
 * Sets a view's alpha from its touch events, using two values read from the AutoAlphaImageView
 * attributes, or left at the defaults when no attribute set is given.
 */
package com.dralanor.coffeeshop.view.auto;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dralanor.coffeeshop.rounded.R;

/**
 * Touch listener that dims a view while it is pressed: pressedAlpha on touch down, normalAlpha
 * when the touch ends. It never consumes the touch, so clicks still reach the view.
 */
public class AutoAlphaDelegate implements View.OnTouchListener {
    private static final float DEFAULT_NORMAL_ALPHA = 1f;
    private static final float DEFAULT_PRESSED_ALPHA = 0.5f;

    private float normalAlpha = DEFAULT_NORMAL_ALPHA;
    private float pressedAlpha = DEFAULT_PRESSED_ALPHA;

    public AutoAlphaDelegate(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes that are absent keep the defaults 1 and 0.5.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoAlphaImageView);
            try {
                normalAlpha = a.getFloat(R.styleable.AutoAlphaImageView_normalAlpha, DEFAULT_NORMAL_ALPHA);
                pressedAlpha = a.getFloat(R.styleable.AutoAlphaImageView_pressedAlpha, DEFAULT_PRESSED_ALPHA);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A disabled view is not dimmed on touch down, but up and cancel still reset it to
                // normalAlpha.
                if (view.isEnabled()) {
                    view.setAlpha(pressedAlpha);
                }
                break;
            // A touch that slides off the view still ends in ACTION_UP or ACTION_CANCEL for it, so
            // the alpha is restored either way.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(normalAlpha);
                break;
            default:
                break;
        }
        return false;
    }
}
