// Stand-in for the QuickScroll library (not served): the app only places it in a layout and calls
// none of its members, so it is a plain empty view. See stubs/README.md.
package com.andraskindler.quickscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class QuickScroll extends RelativeLayout {
    public QuickScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
