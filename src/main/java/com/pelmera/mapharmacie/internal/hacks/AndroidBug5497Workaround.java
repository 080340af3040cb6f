/*
 * Resizes an activity's content view when the bottom of the visible window area changes. On KitKat
 * and later, the constructor registers a global layout listener on the first child of the content
 * frame. Each layout pass compares the visible frame's bottom with the last value seen. When it
 * changes, the listener sets the child's height and requests layout.
 */
package com.pelmera.mapharmacie.internal.hacks;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int heightFull = mChildOfContent.getRootView().getHeight();
            int heightDiff = heightFull - usableHeightNow;
            // A shrink of more than a quarter of the root height fits the child to the visible
            // area. For example, root 1920 with bottom 1000 gives height 1000, while bottom 1800
            // restores 1920.
            if (heightDiff > (heightFull / 4)) {
                frameLayoutParams.height = heightFull - heightDiff;
            } else {
                frameLayoutParams.height = heightFull;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom);
    }
}
