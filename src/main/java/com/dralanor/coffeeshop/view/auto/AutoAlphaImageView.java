package com.dralanor.coffeeshop.view.auto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that dims while pressed (see AutoAlphaDelegate).
 */
public class AutoAlphaImageView extends AppCompatImageView {
    private final AutoAlphaDelegate autoAlphaDelegate;

    public AutoAlphaImageView(Context context) {
        this(context, null);
    }

    public AutoAlphaImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoAlphaDelegate = new AutoAlphaDelegate(context, attrs);
        setOnTouchListener(autoAlphaDelegate);
    }
}
