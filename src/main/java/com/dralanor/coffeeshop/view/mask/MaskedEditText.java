package com.dralanor.coffeeshop.view.mask;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dralanor.coffeeshop.rounded.R;

/**
 * An EditText whose text follows a mask (see MaskedWatcher). The mask, its placeholder character
 * ('#' by default) and the allowed-character pattern can be given in XML; setMask changes the mask.
 */
public class MaskedEditText extends AppCompatEditText {
    /**
     * This must hold its final value before setMask runs, because each watcher keeps the character
     * it was built with.
     */
    private char charRepresentation = '#';
    private String pattern;
    private MaskedWatcher maskedWatcher;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        try {
            // Only the first character of the attribute counts; an absent or empty value keeps
            // '#'.
            String representation = a.getString(R.styleable.MaskedEditText_char_representation);
            if (representation != null && !representation.isEmpty()) {
                charRepresentation = representation.charAt(0);
            }
            pattern = a.getString(R.styleable.MaskedEditText_pattern);
            // This comes after the placeholder and pattern are read, since setMask hands both to
            // the new watcher. A missing mask attribute leaves the text free.
            setMask(a.getString(R.styleable.MaskedEditText_mask));
        } finally {
            a.recycle();
        }
    }

    /**
     * A null mask leaves the text free.
     */
    public void setMask(String mask) {
        // The old watcher is removed first, so at most one watcher ever formats the text.
        if (maskedWatcher != null) {
            removeTextChangedListener(maskedWatcher);
            maskedWatcher = null;
        }
        if (mask != null) {
            maskedWatcher = new MaskedWatcher(mask, charRepresentation, pattern);
            addTextChangedListener(maskedWatcher);
            if (getText() != null) {
                // Text already present is reformatted at once instead of waiting for the next
                // edit.
                maskedWatcher.afterTextChanged(getText());
            }
        }
    }
}
