/*
 * Stacks one full-size, center-cropped ImageView per drawable resource and blends neighbouring
 * images as a fractional position moves. setImageResources builds the children and, after the
 * first layout pass, loads the images near position 0. setCrossfadePosition then reloads a small
 * window around the new position and sets alphas so that only the current image and the next one
 * show. The "active" view tag records which children already hold a load request, so images that
 * leave the window are dropped and later reloaded.
 */
package com.pelmera.mapharmacie.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.base.Preconditions;
import com.squareup.picasso.Picasso;

public class CrossFadeImageView extends FrameLayout {

    /**
     * Extra children kept loaded on each side of the current index; loadDrawables shows the window
     * that results.
     */
    private static final int BUFFER = 1;

    private int[] drawableResources;

    public CrossFadeImageView(Context context) {
        super(context);
    }

    public CrossFadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossFadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageResources(int[] resources) {
        this.drawableResources = resources;
        this.removeAllViews();

        for (int i = 0; i < resources.length; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.addView(imageView);
        }

        // Loading waits for a layout pass because the resize in loadDrawables divides the measured
        // size. The listener removes itself, so it runs once per call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                loadDrawables(0);
            }
        });
    }

    private void loadDrawables(float offset) {
        // With BUFFER = 1 the window runs from index - 2 to index + 1. For offset 2.3, index is 3,
        // so children 1 to 4 are loaded and every other child is cleared.
        int index = (int) Math.ceil(offset);

        for (int i = 0; i < drawableResources.length; ++i) {
            ImageView imageView = (ImageView) this.getChildAt(i);

            if (i >= (index - BUFFER - 1) && i <= (index + BUFFER)) {
                if (!"active".equals(imageView.getTag())) {
                    // Images are decoded at one eighth of the view's measured width and height.
                    Picasso.get().load(drawableResources[i]).centerCrop()
                            .resize(getMeasuredWidth() / 8, getMeasuredHeight() / 8)
                            .into(imageView);

                    imageView.setTag("active");
                }
            } else if (imageView.getTag() != null) {
                Picasso.get().cancelRequest(imageView);
                imageView.setImageDrawable(null);
                imageView.setTag(null);
            }
        }
    }

    /**
     * Value must lie between 0 and the last child index, otherwise an IllegalArgumentException is
     * thrown. For 1.25, child 1 gets alpha 1, child 2 (drawn on top) gets 0.25, and every other
     * child gets 0. At the last index there is no next child to fade in.
     */
    public void setCrossfadePosition(float value) {
        Preconditions.checkArgument(value >= 0);
        Preconditions.checkArgument(value <= this.getChildCount() - 1);

        this.loadDrawables(value);

        int index1 = (int) Math.floor(value);
        int index2 = index1 + 1;
        float crossfadePosition = value - (int) value;

        for (int i = 0; i < index1; i++) {
            View view = this.getChildAt(i);
            view.setAlpha(0);
        }

        for (int i = index1 + 2; i < this.getChildCount(); i++) {
            View view = this.getChildAt(i);
            view.setAlpha(0);
        }

        ImageView fromDrawable = (ImageView) this.getChildAt(index1);
        ImageView toDrawable = index2 < this.getChildCount() ? (ImageView) this.getChildAt(index2) : null;

        fromDrawable.setAlpha(1f);

        if (toDrawable != null) {
            toDrawable.setAlpha(crossfadePosition);
        }
    }
}
