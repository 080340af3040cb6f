/*
 * Section heading row. ButterKnife binds its title view once inflation finishes, and setTitle
 * shows a string resource. The adapter reuses an instance only for items of the section kind.
 */
package com.pelmera.mapharmacie.associations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class AssociationSectionRow extends LinearLayout
{
    @BindView(R.id.association_section_title)
    TextView titleView;

    public AssociationSectionRow(Context context)
    {
        super(context);
    }

    public AssociationSectionRow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AssociationSectionRow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Runs once the children exist; a row that is never inflated from its layout has a null
        // titleView.
        ButterKnife.bind(this);
    }

    public void setTitle(int resId)
    {
        // The int overload of setText treats the argument as a resource id and loads the string.
        titleView.setText(resId);
    }
}
