/*
 * Provides the shared frame of a form row: a title, a divider and the enabled look, for subclasses
 * that supply their own layout. The constructor first calls commonInit, which must inflate a
 * layout holding field_title and divider and bind them. It then paints a white background and runs
 * parseAttributes, whose setters need those bound views. Subclasses extend parseAttributes by
 * calling this version first and then reading their own styleable. The identifier is kept in the
 * view tag, so any other setTag call replaces it.
 */
package com.pelmera.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmera.form.utils.TextViewLinkHandler;
import com.pelmera.mapharmacie.R;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public abstract class BaseField extends LinearLayout {
    protected Context context;
    /**
     * Runs inside the BaseField constructor, before subclass field initializers, so a subclass
     * field with an initializer that it assigns is overwritten once the constructor returns.
     */
    protected abstract void commonInit(Context context, AttributeSet attrs);

    @BindView(R.id.field_title)
    protected TextView titleField;

    @BindView(R.id.divider)
    protected View dividerView;

    public BaseField(Context context) {
        this(context, null, 0);
    }

    public BaseField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        commonInit(context, attrs);
        this.setBackgroundColor(context.getResources().getColor(R.color.white));
        parseAttributes(context, attrs);
    }

    protected void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BaseField, 0, 0);
        try {
            setTitle(ta.getString(R.styleable.BaseField_viewTitle),
                ta.getString(R.styleable.BaseField_readmoreLink),
                ta.getString(R.styleable.BaseField_readmoreLinkText));
            setEnabled(ta.getBoolean(R.styleable.BaseField_fieldEnabled, true));
            setDividerVisible(ta.getBoolean(R.styleable.BaseField_dividerVisible, true));
        } finally {
            ta.recycle();
        }
    }

    public void setTitle(String title) {
        setTitle(title, "", "");
    }

    /**
     * The title is used as a format string. With a non-empty URL and link text, its %s becomes an
     * anchor and the result is rendered as HTML, so "Read %s" with text "more" shows "Read more"
     * with "more" linked. Without both link parts the title is shown as is, %s included. A null
     * title leaves the current text untouched.
     */
    public void setTitle(String title, String readmoreLinkUrl, String readmoreLinkText) {
        CharSequence text = title;
        if (title != null) {
            if (!SCRATCHStringUtils.isNullOrEmpty(readmoreLinkUrl) &&
                    !SCRATCHStringUtils.isNullOrEmpty(readmoreLinkText)) {

                text = Html.fromHtml(String.format(title, String.format("<a href='%s'>%s</a>",
                        readmoreLinkUrl, readmoreLinkText)));

                int accentColor = context.getResources().getColor(R.color.accent_color);
                // Pressed link text uses the accent at alpha 75 of 255, about 29% opaque; the
                // empty state set comes last, matches every other state and gives the full accent.
                int transparentAccentColor = Color.argb(75, Color.red(accentColor),
                        Color.green(accentColor), Color.blue(accentColor));
                int[][] states = new int[][] {
                        new int[] {android.R.attr.state_pressed},
                        new int[] {android.R.attr.state_focused, android.R.attr.state_pressed},
                        new int[] {}
                };
                int[] colors = new int[] {transparentAccentColor, transparentAccentColor, accentColor
                };
                ColorStateList linkTextColors = new ColorStateList(states, colors);
                titleField.setLinkTextColor(linkTextColors);
                titleField.setLinksClickable(true);
            }

            titleField.setText(text);
        }
    }

    public TextView getTitleField() {
        return titleField;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled fields are drawn at 75% opacity; subclasses that change alpha on press write
        // the same value, so the last call decides it.
        this.setAlpha(enabled? 1f : 0.75f);
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible? View.VISIBLE:View.GONE);
    }

    public String getIdentifier() {
        Object tag = this.getTag();
        return tag != null ? (String) tag : null;
    }

    public void setIdentifier(String identifier) {
        this.setTag(identifier);
    }

    public void setTitleFieldLinkHandler(TextViewLinkHandler linkHandler) {
        titleField.setMovementMethod(linkHandler);
    }
}
