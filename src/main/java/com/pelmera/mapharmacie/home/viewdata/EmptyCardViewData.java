/*
 * Holds the title and message shown by the home list's empty-state row, created through the nested
 * Builder. Builder setters return the builder for chaining, build copies its current values into a
 * new instance, and a field never set stays null.
 */
package com.pelmera.mapharmacie.home.viewdata;

public class EmptyCardViewData {

    String title;
    String message;

    private EmptyCardViewData(Builder builder) {
        title = builder.title;
        message = builder.message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public final static class Builder {

        private String title;
        private String message;

        public Builder() {}

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder message(String val) {
            message = val;
            return this;
        }

        public EmptyCardViewData build() {
            return new EmptyCardViewData(this);
        }

    }
}
