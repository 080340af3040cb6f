/*
 * Image view that fades to its pressed alpha while touched, taking both alpha values from its XML
 * attributes through AutoAlphaDelegate.
 */
package com.dralanor.coffeeshop.view.auto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that dims while pressed (see AutoAlphaDelegate).
 */
public class AutoAlphaImageView extends AppCompatImageView {
    public AutoAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new AutoAlphaDelegate(context, attrs));
    }
}
