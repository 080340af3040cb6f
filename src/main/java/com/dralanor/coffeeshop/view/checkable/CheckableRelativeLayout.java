/*
 * Keeps a checked flag on a RelativeLayout and makes a click flip it. Each real change goes
 * through setChecked. It pushes the value to nested Checkable views through
 * CheckableLinearLayout.checkChildren, then asks for a drawable refresh so onCreateDrawableState
 * adds state_checked, then calls each registered listener.
 */
package com.dralanor.coffeeshop.view.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that can be checked. A tap toggles it; the checked state is passed to the
 * checkable views inside it, shown through state_checked, and reported to the listeners.
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableRelativeLayout button, boolean isChecked);
    }

    /**
     * Listeners run in the order they were added. A listener added twice is called twice, and
     * remove takes out only one occurrence.
     */
    private final List<OnCheckedChangeListener> onCheckedChangeListeners = new ArrayList<>();
    private boolean checked;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListeners.add(listener);
    }

    public void removeOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListeners.remove(listener);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so children, drawables and listeners see
        // only real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        CheckableLinearLayout.checkChildren(this, checked);
        refreshDrawableState();
        // The loop walks a copy, so a listener may add or remove listeners from inside its
        // callback without breaking the iteration.
        for (OnCheckedChangeListener listener : new ArrayList<>(onCheckedChangeListeners)) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // The toggle runs before super.performClick, so an OnClickListener on this view already
        // sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CheckableLinearLayout.CHECKED_STATE_SET);
        }
        return state;
    }
}
