package com.dralanor.coffeeshop.rounded;

import android.content.Context;
import android.util.AttributeSet;

import com.dralanor.coffeeshop.view.auto.AutoAlphaDelegate;

/**
 * An ImageView subclass that has an auto alpha effect
 */
public class AutoAlphaRoundedImageView extends RoundedImageView {

    private AutoAlphaDelegate autoAlphaDelegate;

    public AutoAlphaRoundedImageView(Context context) {
        super(context);
        init(null);
    }

    public AutoAlphaRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AutoAlphaRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The code-only constructor passes null attrs, so the delegate gets no XML values.
     */
    private void init(AttributeSet attrs) {
        autoAlphaDelegate = new AutoAlphaDelegate(getContext(), attrs);
        // Set once here, so a touch listener that the caller sets later replaces it.
        setOnTouchListener(autoAlphaDelegate);
    }
}
