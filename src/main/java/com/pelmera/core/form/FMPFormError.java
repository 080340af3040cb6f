/*
 * Immutable pair of an identifier and a message describing one form error. The fields can only be
 * set through the nested Builder, which copies its current values into a fresh instance on each
 * build call.
 */
package com.pelmera.core.form;

public class FMPFormError {

    private String identifier;
    private String message;

    public String getIdentifier() {
        return identifier;
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {

        private String identifier;
        private String message;

        public Builder identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public FMPFormError build() {
            FMPFormError error = new FMPFormError();
            error.identifier = identifier;
            error.message = message;
            return error;
        }
    }
}
