/*
 * Switches between a built-in LoadingView and the content view declared inside it in XML. The
 * constructor adds the LoadingView first, so it sits at index 0 and the content child at index 1;
 * setLoadingVisible relies on that order. Styled attributes set the loading view's margins, text
 * colors and gravity. The display methods fill the loading view and then bring it into view.
 */
package com.pelmera.mapharmacie.internal.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ViewSwitcher;

import com.pelmera.mapharmacie.R;

public class LoadingSwitcher extends ViewSwitcher {

    private LoadingView loadingView;

    public LoadingSwitcher(Context context) {
        this(context, null);
    }

    public LoadingSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Margins default to 0, and gravity defaults to CENTER_HORIZONTAL when attributes are
        // present. A switcher built without attrs reads none of these values.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        loadingView = new LoadingView(context);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingSwitcher);
            try {
                layoutParams.topMargin = array.getDimensionPixelSize(R.styleable.LoadingSwitcher_loadingMarginTop, 0);
                layoutParams.rightMargin = array.getDimensionPixelSize(R.styleable.LoadingSwitcher_loadingMarginRight, 0);
                layoutParams.leftMargin = array.getDimensionPixelSize(R.styleable.LoadingSwitcher_loadingMarginLeft, 0);
                layoutParams.bottomMargin = array.getDimensionPixelSize(R.styleable.LoadingSwitcher_loadingMarginBottom, 0);
            } finally {
                array.recycle();
            }

            // The switcher's own attributes are also read against the LoadingView styleable, so
            // colors and gravity set on the switcher in XML reach the inner loading view. A
            // missing color gives null, which the LoadingView setters ignore.
            TypedArray loadingViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, 0, 0);
            try {
                loadingView.setPrimaryTextColor(loadingViewAttrs.getColorStateList(R.styleable.LoadingView_primaryTextColor));
                loadingView.setSecondaryTextColor(loadingViewAttrs.getColorStateList(R.styleable.LoadingView_secondaryTextColor));
                layoutParams.gravity = loadingViewAttrs.getInt(R.styleable.LoadingView_android_gravity, Gravity.CENTER_HORIZONTAL);
            } finally {
                loadingViewAttrs.recycle();
            }
        }

        loadingView.setLayoutParams(layoutParams);

        addView(loadingView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor, shows the content child instead of the loading view.
        if (isInEditMode()) {
            showNext();
        }
    }

    public void setLoadingVisible(boolean visible) {
        setLoadingVisible(visible, false);
    }

    public void setLoadingVisible(boolean visible, boolean immediate) {
        // Acts only when a switch is needed: the next view is the loading view exactly when
        // content is showing, so asking for the state already on screen does nothing. With two
        // children both branches land on the same child: index 0 is the loading view and index 1
        // is the content.
        if ((visible && getNextView() instanceof LoadingView)
                || (!visible && !(getNextView() instanceof LoadingView))) {
            if (immediate) {
                showNext();
            } else {
                setDisplayedChild(visible ? 0 : 1);
            }
        }
    }

    public void setPrimaryTextColor(int color) {
        loadingView.setPrimaryTextColor(color);
    }

    public void setSecondaryTextColor(int color) {
        loadingView.setSecondaryTextColor(color);
    }

    public void setPrimaryTextColor(ColorStateList colors) {
        loadingView.setPrimaryTextColor(colors);
    }

    public void setSecondaryTextColor(ColorStateList colors) {
        loadingView.setSecondaryTextColor(colors);
    }

    public void setRetryBtnClickListener(OnClickListener listener) {
        loadingView.setRetryBtnClickListener(listener);
    }

    public void displayMessage(String primaryText, String secondaryText) {
        loadingView.displayMessage(primaryText, secondaryText);
        setLoadingVisible(true);
    }

    public void displayRetryMessage(String primaryText, String secondaryText) {
        loadingView.displayRetryMessage(primaryText, secondaryText);
        setLoadingVisible(true);
    }

    public void displayLoading(String primaryText, String secondaryText) {
        loadingView.displayLoading(primaryText, secondaryText);
        setLoadingVisible(true);
    }
}
