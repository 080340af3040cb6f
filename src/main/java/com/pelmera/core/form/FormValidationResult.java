package com.pelmera.core.form;

/**
 * Validation result whose errors are shown together, one message per line.
 */
public class FormValidationResult extends FMPFormValidationResult {

    @Override
    protected String formatErrorList() {
        StringBuilder builder = new StringBuilder();
        for (FMPFormError error : errors) {
            // The newline goes only between messages, so none trails. No errors gives an empty
            // string.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(error.getMessage());
        }
        return builder.toString();
    }
}
