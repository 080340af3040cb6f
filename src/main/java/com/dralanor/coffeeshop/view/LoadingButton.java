/*
 * Wraps an inflated Button and ProgressBar in a FrameLayout that alone receives clicks. init
 * inflates the layout, turns off clicking and focus on the inner button and makes it copy this
 * view's drawable state, then applies the optional text, colour, size, caps, background and
 * spinner tint attributes. setLoading swaps the text for the spinner by making the text colour
 * transparent and later restoring the saved colours, while performClick refuses clicks in between.
 */
package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dralanor.coffeeshop.rounded.R;
import com.dralanor.coffeeshop.view.auto.AutoAlphaDelegate;

/**
 * A button that can show a spinner in place of its text while an action runs. The whole view takes
 * the clicks; the inner button only draws, following the pressed and enabled state of this view.
 * Clicks are ignored while loading.
 */
public class LoadingButton extends FrameLayout {
    private Button button;
    private ProgressBar spinner;
    /**
     * The button's text colours, saved on entering the loading state and restored on leaving it.
     */
    private ColorStateList textColors;
    private boolean loading;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_loading_button, this);
        button = findViewById(R.id.loading_button_button);
        spinner = findViewById(R.id.loading_button_spinner);
        button.setClickable(false);
        button.setFocusable(false);
        // The inner button then shows the pressed state when this layout is pressed, even though
        // it takes no touches itself.
        button.setDuplicateParentStateEnabled(true);
        spinner.setVisibility(View.GONE);
        setClickable(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        try {
            if (a.hasValue(R.styleable.LoadingButton_loadingBtnText)) {
                button.setText(a.getText(R.styleable.LoadingButton_loadingBtnText));
            }
            if (a.hasValue(R.styleable.LoadingButton_loadingBtnTextColor)) {
                button.setTextColor(a.getColorStateList(R.styleable.LoadingButton_loadingBtnTextColor));
            }
            if (a.hasValue(R.styleable.LoadingButton_loadingBtnTextSize)) {
                // The dimension is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.LoadingButton_loadingBtnTextSize, 0));
            }
            if (a.hasValue(R.styleable.LoadingButton_loadingBtnTextAllCaps)) {
                button.setAllCaps(a.getBoolean(R.styleable.LoadingButton_loadingBtnTextAllCaps, false));
            }
            if (a.hasValue(R.styleable.LoadingButton_loadingBtnBackground)) {
                button.setBackground(a.getDrawable(R.styleable.LoadingButton_loadingBtnBackground));
            }
            if (a.hasValue(R.styleable.LoadingButton_loadingBtnSpinnerTint)) {
                spinner.setIndeterminateTintList(ColorStateList.valueOf(a.getColor(R.styleable.LoadingButton_loadingBtnSpinnerTint, 0)));
            }
            if (a.getBoolean(R.styleable.LoadingButton_loadingBtnAutoAlphaEnabled, false)) {
                // No attribute set is passed, so the dimming uses the delegate's default alphas
                // rather than values from this view's XML.
                setOnTouchListener(new AutoAlphaDelegate(context, null));
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Shows the spinner over the button and hides the text, or the reverse.
     */
    public void setLoading(boolean loading) {
        // Repeated calls with the same value return early; otherwise a second true would save the
        // already transparent colour, and the text could never come back.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            textColors = button.getTextColors();
            button.setTextColor(Color.TRANSPARENT);
        } else {
            button.setTextColor(textColors);
        }
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean performClick() {
        // While loading, the click listener is not called and false is returned.
        return !loading && super.performClick();
    }

    public void setText(int resId) {
        button.setText(resId);
    }

    public void setText(CharSequence text) {
        button.setText(text);
    }

    public void setTypeface(Typeface typeface) {
        button.setTypeface(typeface);
    }
}
