/*
 * Shows the title as a colored message banner. After the base class sets the title,
 * parseAttributes optionally highlights one substring of it, colors the container background and
 * sets the title text color from XML attributes, falling back to app colors. The emphasis step
 * reads the title placed by BaseField.parseAttributes, so the super call must come first.
 */
package com.pelmera.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.utils.StringsUtils;

public class MessageField extends BaseField {
    /**
     * Package-private so the binding class in this package can assign it.
     */
    @BindView(R.id.field_container)
    View fieldContainer;

    public MessageField(Context context) {
        this(context, null);
    }

    public MessageField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void commonInit(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.form_message_field, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.MessageField, 0, 0);
        try {
            String emphasis = ta.getString(R.styleable.MessageField_emphasis);
            @ColorInt int emphasisColor = ta.getColor(R.styleable.MessageField_emphasisColor,
                    ContextCompat.getColor(context, R.color.accent_color));

            if (emphasis != null) {
                // Skipped when no emphasis attribute is given, leaving the title as BaseField set
                // it.
                setTitleEmphasis(emphasis, emphasisColor);
            }

            @ColorInt int containerColor = ta.getColor(R.styleable.MessageField_containerColor,
                    ContextCompat.getColor(context, R.color.accent_color_action));
            fieldContainer.setBackgroundColor(containerColor);

            @ColorInt final int textColor = ta.getColor(R.styleable.MessageField_messageTextColor,
                    ContextCompat.getColor(context, R.color.text_light));
            titleField.setTextColor(textColor);
        } finally {
            ta.recycle();
        }
    }

    private void setTitleEmphasis(String emphasis, @ColorInt int emphasisColor) {
        // The title is flattened to a plain string before emphasis is added, so any link spans set
        // by setTitle are dropped; the emphasis color defaults to the accent color.
        Spannable decoratedText = StringsUtils.generateEmphasedText(getTitleField().getText().toString(), emphasis, emphasisColor);
        getTitleField().setText(decoratedText);
    }
}
