/*
 * Wraps a ViewPager, which must be its first child, in a frame that does not clip its children.
 * Touches on the frame are forwarded to the pager after each event is shifted so that the point
 * where the gesture began lands on the frame's centre. The centre is cached in onSizeChanged and
 * the starting point on ACTION_DOWN, and every event that follows uses that same offset.
 */
package com.pelmera.mapharmacie.application_menu.views;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class AppMenuUserImgPagerContainer extends FrameLayout {

    private ViewPager mPager;
    private Point mCenter = new Point();
    private Point mInitialTouch = new Point();


    public AppMenuUserImgPagerContainer(Context context) {
        super(context);
        init();
    }

    public AppMenuUserImgPagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppMenuUserImgPagerContainer(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Lets the pager draw beyond its own bounds inside this frame.
        setClipChildren(false);

        // render with a software layer below API 19
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onFinishInflate() {
        try {
            // A child that is not a ViewPager throws ClassCastException, which is rethrown as
            // IllegalStateException; with no children, getChildAt returns null and mPager stays
            // null.
            mPager = (ViewPager) getChildAt(0);
        } catch (Exception e) {
            throw new IllegalStateException(
                    "The root child of PagerContainer must be a ViewPager ", e);
        }
    }

    public ViewPager getViewPager() {
        return mPager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Until the first size change the centre is (0, 0).
        mCenter.x = w / 2;
        mCenter.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The start point is set only on ACTION_DOWN, so later moves in the gesture keep the same
        // offset and their motion relative to the start is preserved.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mInitialTouch.x = (int) event.getX();
            mInitialTouch.y = (int) event.getY();
        }

        if (mInitialTouch.x < mCenter.x) {
            // Left of centre the x offset is positive, so the event moves right; right of centre
            // the formula gives the same sign as the else branch. Example: centre x 200, touch at
            // 50 gives an offset of 150.
            event.offsetLocation(mCenter.x - mInitialTouch.x, mCenter.y - mInitialTouch.y);
        } else {
            // Right of centre the offset is negative: centre x 200 and touch at 350 give an offset
            // of -150.
            event.offsetLocation(mCenter.x - mInitialTouch.x, mCenter.y - mInitialTouch.y);
        }
        // The event is shifted in place before dispatch, and the pager's result tells the frame
        // whether the touch was consumed.
        return mPager.dispatchTouchEvent(event);
    }

}
