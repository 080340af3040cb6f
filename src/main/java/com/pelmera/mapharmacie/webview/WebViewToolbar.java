/*
 * Toolbar that inflates its own layout holding a centred title and a cancel button. All title
 * getters and setters go through the centred TextView instead of the base Toolbar title.
 */
package com.pelmera.mapharmacie.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class WebViewToolbar extends Toolbar
{
    @BindView(R.id.toolbar_center_title)
    TextView centerTitleView;
    @BindView(R.id.toolbar_cancel_btn)
    ImageButton cancelButton;

    public WebViewToolbar(Context context)
    {
        this(context, null);
    }

    public WebViewToolbar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WebViewToolbar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Inflates into this toolbar as root so the child views exist before ButterKnife.bind
        // looks them up; the two calls must stay in this order.
        LayoutInflater.from(context).inflate(R.layout.view_webview_toolbar, this);
        ButterKnife.bind(this);
    }

    @Override
    public CharSequence getTitle()
    {
        return centerTitleView.getText();
    }

    @Override
    public void setTitle(int resId)
    {
        // Both setTitle overloads and getTitle use centerTitleView, so the base Toolbar's own
        // title is never set through this class.
        centerTitleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title)
    {
        centerTitleView.setText(title);
    }
}
