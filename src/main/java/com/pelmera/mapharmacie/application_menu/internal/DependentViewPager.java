/*
 * ViewPager that pairs with a second one so that a real drag on one drives the other by fake
 * drags. The pixel offsets are scaled by the ratio of the two pagers' usable widths, which is
 * width minus page margin. setDependentViewPager links both pagers to each other. The pager that
 * is touched becomes active, and only the active pager's internal DependentPageListener moves its
 * partner. That listener is the only one given to the base class. Listeners added from outside are
 * kept in a separate set and called from it, and onMeasure sizes the pager to its tallest child.
 */
package com.pelmera.mapharmacie.application_menu.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

public class DependentViewPager extends ViewPager {

    /**
     * Converts this pager's scroll offset in pixels into the matching offset for the partner.
     */
    public interface PageOffsetCalculator {
        int getScaleOffsetPixels(int offsetPixels);
    }

    private float offsetMultiplier = 1;
    private DependentViewPager dependentViewPager;
    private PageOffsetCalculator scaleOffset;
    /**
     * Anchor page for the partner's fake drag, and the scaled offset already sent to it, so each
     * fakeDragBy only passes the difference.
     */
    private int lastPagePosition;
    private int lastPositionOffset;

    private boolean active;
    private int primaryViewPagerContentWidth;
    private int dependentViewPagerContentWidth;

    private DependentPageListener dependentPageListener;
    /**
     * A set, so adding the same listener twice registers it once.
     */
    private Set<OnPageChangeListener> pageChangeListeners = new HashSet<>();

    public DependentViewPager(final Context context) {
        super(context);
    }

    public DependentViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDependentViewPager(final DependentViewPager dependentViewPager) {
        // Besides refusing a second link, this stops the mutual call below from recursing. With
        // two fresh pagers, a.setDependentViewPager(b) leaves b active and a inactive.
        if (this.dependentViewPager != null) {
            return;
        }
        this.dependentViewPager = dependentViewPager;
        // The partner's width is only known after layout, so it is read once on the first global
        // layout.
        this.dependentViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dependentViewPagerContentWidth = dependentViewPager.getMeasuredWidth();
                calculateScaleMultiplier();
                dependentViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        updateInternalPageChangeListener();
        this.dependentViewPager.setDependentViewPager(this);
        setActive(!this.dependentViewPager.isActive());

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the pager still handle the touch normally.
                if (!isActive()) {
                    setActive(true);
                    dependentViewPager.setActive(false);
                }

                return false;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured with unbounded height, and the pager takes the tallest child's
            // height exactly.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        primaryViewPagerContentWidth = getMeasuredWidth();
        calculateScaleMultiplier();
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Listeners go to the custom set rather than the base class, whose single slot holds the
        // internal listener.
        pageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    private void updateInternalPageChangeListener() {
        if (dependentPageListener == null) {
            dependentPageListener = new DependentPageListener();
        }

        super.setOnPageChangeListener(dependentPageListener);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void resetLastPositionOffset() {
        lastPositionOffset = 0;
    }

    public DependentViewPager getDependentViewPager() {
        return dependentViewPager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While this pager is driven by its partner, it does not intercept real touches.
        if (isFakeDragging()) {
            return false;
        }

        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            // Ignore problem on ViewPager
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            // Ignore problem on ViewPager
        }
        return false;
    }

    private void calculateScaleMultiplier() {
        if (dependentViewPager == null) {
            return;
        }

        // Both branches scale offsets by the partner's usable width over this pager's. With 1080
        // here and 540 there, the multiplier is 2 and 300 px becomes 150. Swapping the widths
        // multiplies instead.
        if (primaryViewPagerContentWidth > dependentViewPagerContentWidth) {
            offsetMultiplier = (float)
                    (primaryViewPagerContentWidth - (Math.abs(getPageMargin())))
                    / (float)
                    (dependentViewPagerContentWidth - (Math.abs(dependentViewPager.getPageMargin())));
            scaleOffset = new PageOffsetCalculator() {
                public int getScaleOffsetPixels(int offsetPixels) {
                    return Math.round(offsetPixels / offsetMultiplier);
                }
            };
        } else {
            offsetMultiplier = (float)
                    (dependentViewPagerContentWidth - Math.abs(dependentViewPager.getPageMargin()))
                    / (float)
                    (primaryViewPagerContentWidth - Math.abs(getPageMargin()));
            scaleOffset = new PageOffsetCalculator() {
                public int getScaleOffsetPixels(int offsetPixels) {
                    return Math.round(offsetPixels * offsetMultiplier);
                }
            };
        }
    }

    private void notifyPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (OnPageChangeListener listener : new HashSet<>(pageChangeListeners)) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void notifyOnPageSelected(int position) {
        for (OnPageChangeListener listener : new HashSet<>(pageChangeListeners)) {
            listener.onPageSelected(position);
        }
    }

    private void notifyOnPageScrollStateChanged(int state) {
        for (OnPageChangeListener listener : new HashSet<>(pageChangeListeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private class DependentPageListener implements OnPageChangeListener {

        public DependentPageListener() {
            // Built after dependentViewPager is set, so scaleOffset exists before the first scroll
            // event.
            calculateScaleMultiplier();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // External listeners hear scrolls whether or not this pager is active.
            notifyPageScrolled(position, positionOffset, positionOffsetPixels);

            if (!isActive()) {
                return;
            }

            int scaleOffsetPixels = scaleOffset.getScaleOffsetPixels(positionOffsetPixels);

            if (dependentViewPager.isFakeDragging()) {
                int dependentViewScrollPosition = scaleOffsetPixels;
                // On a page change, the partner's width times the number of pages crossed is added
                // so the fake drag distance stays continuous.
                if (lastPagePosition != position) {
                    dependentViewScrollPosition += (dependentViewPagerContentWidth * (position - lastPagePosition));
                    lastPagePosition = position;
                }

                try {
                    // The previous scaled offset minus the new one moves the partner by just the
                    // change since the last event.
                    dependentViewPager.fakeDragBy(lastPositionOffset - dependentViewScrollPosition);
                } catch (Exception e) {
                    // Ignore problem on ViewPager
                }

                lastPositionOffset = scaleOffsetPixels;
            }
        }

        @Override
        public void onPageSelected(int position) {
            DependentViewPager.this.notifyOnPageSelected(position);
            if (!isActive()) {
                return;
            }

            // Page selection is mirrored to the partner with a smooth scroll.
            dependentViewPager.setCurrentItem(position, true);
            lastPagePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            DependentViewPager.this.notifyOnPageScrollStateChanged(state);
            if (!isActive()) {
                return;
            }

            // Only real drags of this pager start or end the partner's fake drag.
            if (!isFakeDragging()) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        if (!dependentViewPager.isFakeDragging()) {
                            dependentViewPager.beginFakeDrag();
                        }
                        break;

                    case ViewPager.SCROLL_STATE_SETTLING:
                        if (dependentViewPager.isFakeDragging()) {
                            try {
                                dependentViewPager.endFakeDrag();
                            } catch (Exception e) {
                                // Ignore problem on ViewPager
                            }

                            // The offset goes back to zero so the next fake drag starts fresh, and
                            // both pagers are then left marked active.
                            resetLastPositionOffset();
                            setActive(true);
                            dependentViewPager.setActive(true);
                        }
                        break;
                }
            }
        }
    }
}
