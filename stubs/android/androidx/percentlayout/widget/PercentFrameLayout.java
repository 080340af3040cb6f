// Stand-in for AndroidX percentlayout (not served): the app uses it only as a layout root and sets no
// percentages, so it lays out as a FrameLayout. See stubs/README.md.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
