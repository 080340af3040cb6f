/*
 * A vertical header made of a title, an optional detail line, a divider, a right-hand image and a
 * help button, inflated from view_section_header. The three-argument constructor inflates and
 * binds the children first. It then reads the SectionHeader attributes when any are supplied, and
 * finally sets visibility. Detail is hidden when its text is empty, the divider and help button
 * are hidden unless their flags are true, and the image is hidden when no drawable was given. The
 * public setters change each part afterwards.
 */
package com.pelmera.mapharmacie.settings.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class SectionHeader extends LinearLayout {
    @BindView(R.id.section_header_title)
    TextView title;
    @BindView(R.id.section_header_detail)
    TextView detail;
    @BindView(R.id.section_header_divider)
    View divider;
    @BindView(R.id.section_header_drawable_right)
    ImageView drawableRightImageView;
    @BindView(R.id.section_header_help_btn)
    ImageButton helpBtn;

    public SectionHeader(Context context) {
        this(context, null);
    }

    public SectionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults for when attrs is null: no detail text, and the divider, help button and image
        // all hidden.
        String detailText = "";
        boolean showDivider = false;
        boolean showHelpBtn = false;
        Drawable drawableRight = null;

        setOrientation(LinearLayout.VERTICAL);
        // Inflating and binding must come before attribute handling, because setTitle and
        // setDrawableRight write into the bound children.
        inflate(context, R.layout.view_section_header, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Passing defStyleAttr lets a theme style supply values that the layout XML leaves
            // unset.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SectionHeader, defStyleAttr, 0);

            try {
                setTitle(ta.getString(R.styleable.SectionHeader_viewTitle));

                detailText = ta.getString(R.styleable.SectionHeader_headerDetail);
                showDivider = ta.getBoolean(R.styleable.SectionHeader_showDivider, false);
                drawableRight = ta.getDrawable(R.styleable.SectionHeader_headerDrawableRight);
                showHelpBtn = ta.getBoolean(R.styleable.SectionHeader_showHelpBtn, false);

                setDrawableRight(drawableRight);
            }
            finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                ta.recycle();
            }
        }

        setDetail(detailText);
        showDivider(showDivider);
        // Visibility is decided only from the XML drawable. A later setDrawableRight or
        // setDrawableRightResource does not reveal the image on its own;
        // setDrawableRightVisibility must also be called.
        setDrawableRightVisibility(drawableRight == null ? View.GONE : View.VISIBLE);
        setShowHelp(showHelpBtn);
    }

    private void setShowHelp(boolean showHelpBtn) {
        helpBtn.setVisibility(showHelpBtn ? VISIBLE : GONE);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public void setDetail(String detailStr) {
        // Null and empty both hide the line. For example, an absent headerDetail attribute yields
        // null and a GONE detail view.
        detail.setVisibility(SCRATCHStringUtils.isNullOrEmpty(detailStr) ? View.GONE : View.VISIBLE);
        detail.setText(detailStr);
    }

    public void showDivider(boolean show) {
        divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRightImageView.setImageDrawable(drawableRight);
    }

    public void setDrawableRightResource(int drawableId) {
        this.drawableRightImageView.setImageResource(drawableId);
    }

    public void setDrawableRightVisibility(int visibility) {
        this.drawableRightImageView.setVisibility(visibility);
    }

    public void setDrawableRightClickListener(View.OnClickListener listener) {
        this.drawableRightImageView.setOnClickListener(listener);
    }

    public void setHelpClickListener(OnClickListener listener) {
        this.helpBtn.setOnClickListener(listener);
    }
}
