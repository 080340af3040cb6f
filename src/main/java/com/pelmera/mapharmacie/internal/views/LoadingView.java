/*
 * Vertical block, inflated from R.layout.loading, that shows a primary and a secondary line of
 * text with an optional progress spinner and retry button. The three display methods share one
 * base, displayMessage, which sets the texts, hides empty ones and turns off the spinner and retry
 * button. The other two display methods then switch on their own extra. clear empties the texts
 * and hides the whole view.
 */
package com.pelmera.mapharmacie.internal.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class LoadingView extends LinearLayout {

    @BindView(R.id.loading_primary_text)
    TextView primaryTextView;

    @BindView(R.id.loading_secondary_text)
    TextView secondaryTextView;

    @BindView(R.id.loading_spinner)
    ProgressBar spinner;

    @BindView(R.id.loading_retry_btn)
    Button retryBtn;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // Inflation must come before ButterKnife.bind, which looks up the four bound views among
        // the inflated children and fails if they are not there.
        inflate(getContext(), R.layout.loading, this);

        ButterKnife.bind(this);

        // White is applied as a fallback only when attrs are given. A view built in code, as
        // LoadingSwitcher does, keeps the layout's own text colors until a setter is called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0);
            try {
                ColorStateList primaryTextColors = a.getColorStateList(R.styleable.LoadingView_primaryTextColor);
                setPrimaryTextColor(primaryTextColors == null ? ColorStateList.valueOf(Color.WHITE) : primaryTextColors);

                ColorStateList secondaryTextColors = a.getColorStateList(R.styleable.LoadingView_secondaryTextColor);
                setSecondaryTextColor(secondaryTextColors == null ? ColorStateList.valueOf(Color.WHITE) : secondaryTextColors);
            } finally {
                a.recycle();
            }
        }

        // SRC_IN tints the indeterminate spinner drawable with the accent color while keeping its
        // shape.
        spinner.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.accent_color_dark),
                PorterDuff.Mode.SRC_IN);
    }

    public void setPrimaryTextColor(int color) {
        primaryTextView.setTextColor(ColorStateList.valueOf(color));
    }

    public void setSecondaryTextColor(int color) {
        secondaryTextView.setTextColor(ColorStateList.valueOf(color));
    }

    /**
     * Null is ignored, so an unset styled attribute leaves the current color in place.
     */
    public void setPrimaryTextColor(ColorStateList colors) {
        if (colors != null) {
            primaryTextView.setTextColor(colors);
        }
    }

    public void setSecondaryTextColor(ColorStateList colors) {
        if (colors != null) {
            secondaryTextView.setTextColor(colors);
        }
    }

    public void setRetryBtnClickListener(OnClickListener listener) {
        retryBtn.setOnClickListener(listener);
    }

    public void displayMessage(String primaryText, String secondaryText) {
        // Null or empty text hides its line with GONE, so the line takes no space.
        primaryTextView.setVisibility(SCRATCHStringUtils.isNullOrEmpty(primaryText) ? GONE : VISIBLE);
        primaryTextView.setText(primaryText);
        secondaryTextView.setVisibility(SCRATCHStringUtils.isNullOrEmpty(secondaryText) ? GONE : VISIBLE);
        secondaryTextView.setText(secondaryText);
        spinner.setVisibility(GONE);
        retryBtn.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void displayRetryMessage(String primaryText, String secondaryText) {
        displayMessage(primaryText, secondaryText);
        retryBtn.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void displayLoading(String primaryText, String secondaryText) {
        displayMessage(primaryText, secondaryText);
        spinner.setVisibility(VISIBLE);
        retryBtn.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    /**
     * Unlike the display methods, this leaves the text views' own visibility unchanged; the next
     * display call resets it.
     */
    public void clear() {
        primaryTextView.setText(null);
        secondaryTextView.setText(null);
        spinner.setVisibility(GONE);
        retryBtn.setVisibility(GONE);
        setVisibility(GONE);
    }
}
