package com.dralanor.coffeeshop.util.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Hides the keyboard shown for the activity's focused view, if any.
     */
    public static void closeSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives a window token to hide the keyboard
        // from.
        closeSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void closeSoftInput(View view) {
        getInputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void focusAndShowSoftInput(View view) {
        view.requestFocus();
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        getInputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Widens the touchable area of the view by the given pixels on each side, once it is laid out.
     * The parent holds one touch delegate, so the last view widened in a parent keeps it.
     */
    public static void increaseTouchArea(final View view, final int extraPixels) {
        // The view must already sit in a parent that is a View.
        final View parent = (View) view.getParent();
        // Posted so that the hit rect is read after layout; before layout it would be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect area = new Rect();
                view.getHitRect(area);
                // A negative inset grows the rect: 10 pixels turn 48x48 into 68x68.
                area.inset(-extraPixels, -extraPixels);
                parent.setTouchDelegate(new TouchDelegate(area, view));
            }
        });
    }

    private static InputMethodManager getInputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
