/*
 * Row view for one association or pending code. ButterKnife binds its child views once inflation
 * finishes. setAccessControl fills the title and subtitle, and the revoke action forwards to a
 * listener installed by the adapter.
 */
package com.pelmera.mapharmacie.associations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationVO;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class AssociationRow extends LinearLayout
{
    @BindView(R.id.association_title)
    TextView titleView;

    @BindView(R.id.association_subtitle)
    TextView subtitleView;

    @BindView(R.id.association_revoke)
    View revokeAction;

    /**
     * Receives this row, not the revoke view, as the clicked view.
     */
    private OnClickListener buttonListener;

    public AssociationRow(Context context)
    {
        super(context);
    }

    public AssociationRow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AssociationRow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Binding happens only here, so a row built with a constructor and never inflated from its
        // layout keeps null view fields.
        ButterKnife.bind(this);
    }

    public void setAccessControl(AssociationVO accessControl)
    {
        String title = accessControl.getTitle();
        titleView.setText(title);
        // Null or empty text hides the view; an association's "" subtitle leaves only the title
        // line.
        titleView.setVisibility(SCRATCHStringUtils.isNullOrEmpty(title) ? GONE : VISIBLE);

        String subtitle = accessControl.getSubtitle();
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(SCRATCHStringUtils.isNullOrEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setButtonListener(OnClickListener buttonListener)
    {
        this.buttonListener = buttonListener;
    }

    @OnClick(R.id.association_revoke)
    public void onRevokeActionTouched()
    {
        // Taps arriving before a listener is set are ignored.
        if (buttonListener != null)
        {
            buttonListener.onClick(this);
        }
    }
}
