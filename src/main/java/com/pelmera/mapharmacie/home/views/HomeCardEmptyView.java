/*
 * Shows a greeting and a no-message text on the home list when there are no cards. ButterKnife
 * binds the two text views once inflation finishes, and then setEmptyCardViewData copies the title
 * and message into them.
 */
package com.pelmera.mapharmacie.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.home.viewdata.EmptyCardViewData;

public class HomeCardEmptyView extends LinearLayout {

    @BindView(R.id.home_hello)
    TextView hello;

    @BindView(R.id.home_no_message)
    TextView noMessage;

    public HomeCardEmptyView(Context context) {
        this(context, null);
    }

    public HomeCardEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCardEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until the children are inflated; before that both fields are null
        // and setEmptyCardViewData would throw.
        ButterKnife.bind(this);
    }

    /**
     * Only works after inflation, and a null argument throws.
     */
    public void setEmptyCardViewData(EmptyCardViewData emptyCardViewData) {
        hello.setText(emptyCardViewData.getTitle());
        noMessage.setText(emptyCardViewData.getMessage());
    }
}
