package com.dralanor.coffeeshop.view.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can be checked, for list rows; the checked state is passed to the checkable
 * views inside it and shown through state_checked.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * Shared with CheckableRelativeLayout, which merges the same state.
     */
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change reaches the children and redraws, so setting the current value again
        // does nothing.
        if (this.checked != checked) {
            this.checked = checked;
            checkChildren(this, checked);
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which mergeDrawableStates writes into that
        // space.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    /**
     * Sets the state on the checkable views below the parent, not looking inside those.
     */
    static void checkChildren(ViewGroup parent, boolean checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Order matters: a view that is both Checkable and a ViewGroup takes this branch and
            // is not descended into.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                // Plain groups are searched at any depth, so checkable views nested inside wrapper
                // layouts still get the state.
                checkChildren((ViewGroup) child, checked);
            }
        }
    }
}
