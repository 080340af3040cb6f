/*
 * A checkable row that shows one language label. Its TextView is bound once inflation finishes,
 * and setValue writes the label into it.
 */
package com.pelmera.mapharmacie.settings.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.checkable.CheckableLinearLayout;

public class LanguageRow extends CheckableLinearLayout {

    @BindView(R.id.language_value)
    TextView value;

    public LanguageRow(Context context) {
        super(context);
    }

    public LanguageRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanguageRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding has to wait until the inflated children exist, so a setValue call before this point
     * finds value still null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }
}
