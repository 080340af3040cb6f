/*
 * Keeps a view on a hardware layer for the length of an animation and switches it back to no layer
 * when the animation ends, which also happens after a cancel.
 */
package com.pelmera.mapharmacie.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorLayerListener extends AnimatorListenerAdapter {
    private final View view;

    public AnimatorLayerListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
