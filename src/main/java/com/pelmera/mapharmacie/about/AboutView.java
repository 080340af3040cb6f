/*
 * ScrollView that binds its ButterKnife fields to itself once its children are inflated. Each
 * constructor only passes its arguments to ScrollView.
 */
package com.pelmera.mapharmacie.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import butterknife.ButterKnife;

public class AboutView extends ScrollView {
    public AboutView(Context context) {
        super(context);
    }

    public AboutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in a constructor because the child views do not exist
        // until inflation ends.
        ButterKnife.bind(this);
    }
}
