package com.dralanor.coffeeshop.view.mask;

import android.text.Editable;

import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter;

/**
 * Keeps a text field in the shape of a mask: each charRepresentation in the mask takes one typed
 * character, and the other mask characters are put in as the typing reaches them. For example
 * with "###-##-###", typing 12345 gives "123-45". Typed characters beyond the mask are dropped, and
 * so are those not matching pattern (a one-character regular expression, or null for any letter or
 * digit).
 */
public class MaskedWatcher extends TextWatcherAdapter {
    private final String mask;
    private final char charRepresentation;
    private final String pattern;
    private boolean formatting;

    public MaskedWatcher(String mask, char charRepresentation, String pattern) {
        this.mask = mask;
        this.charRepresentation = charRepresentation;
        this.pattern = pattern;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below fires this watcher again; the flag makes that nested call return at
        // once.
        if (formatting) {
            return;
        }
        String formatted = format(s.toString());
        // Equal text is left untouched, which also ends the round after a single replace.
        if (!formatted.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }

    String format(String text) {
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Mask literals already in the text are dropped before formatting again, so formatting
            // "123-4" a second time does not take the dash as typed input. A character equal to
            // charRepresentation is never taken as a literal.
            boolean maskLiteral = c != charRepresentation && (i < mask.length() && mask.charAt(i) == c
                    || mask.indexOf(c) >= 0 && !Character.isLetterOrDigit(c));
            if (!maskLiteral && (pattern == null ? Character.isLetterOrDigit(c) : String.valueOf(c).matches(pattern))) {
                typed.append(c);
            }
        }
        StringBuilder formatted = new StringBuilder();
        int next = 0;
        // The loop stops when typed input runs out, so no trailing literal is added: with
        // "###-##-###", "123" stays "123" and "1234" gives "123-4".
        for (int i = 0; i < mask.length() && next < typed.length(); i++) {
            char maskChar = mask.charAt(i);
            formatted.append(maskChar == charRepresentation ? typed.charAt(next++) : maskChar);
        }
        return formatted.toString();
    }
}
