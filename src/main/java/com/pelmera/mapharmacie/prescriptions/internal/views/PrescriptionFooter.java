/*
 * A RelativeLayout with no behavior of its own: the shorter constructors chain to the
 * three-argument one with a null attribute set and a zero default style, and onFinishInflate only
 * defers to the parent.
 */
package com.pelmera.mapharmacie.prescriptions.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PrescriptionFooter extends RelativeLayout {

    public PrescriptionFooter(Context context) {
        this(context, null);
    }

    public PrescriptionFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrescriptionFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
