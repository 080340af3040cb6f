/*
 * LinearLayout whose vertical translation is shifted by a shadow height read from resources when
 * it is constructed.
 */
package com.pelmera.mapharmacie.prescriptions.list.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelmera.mapharmacie.R;

public class PrescriptionHeaderLayout extends LinearLayout {
    private int shadowHeight;

    public PrescriptionHeaderLayout(Context context) {
        super(context);
        init();
    }

    public PrescriptionHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrescriptionHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.shadowHeight = getResources().getDimensionPixelSize(R.dimen.prescription_header_shadow_height);
    }

    @Override
    public void setTranslationY(float value) {
        // Once the offset reaches minus the measured height or goes further up, it is applied
        // unchanged.
        if (value <= - getMeasuredHeight()) {
            super.setTranslationY(value);
        } else {
            // Otherwise the shadow height is added and the result is capped at 0. Example: shadow
            // 8, value -30 gives -22, and value 5 gives 0.
            value = value + shadowHeight;
            value = Math.min(value, 0);
            super.setTranslationY(value);
        }
    }
}
