/*
 * Mutable holder for an integer code and a text message behind the read-only BaseMessage view.
 * Instances are made directly, through the chained Builder, or by copying another BaseMessage. The
 * copy constructor and newCopy both route through copyFrom. equals, hashCode and toString all use
 * the same two fields, so two objects with the same code and message compare equal and hash alike.
 */
package com.pelmera.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BaseMessageImpl implements BaseMessage,
                                        SCRATCHMutableCopyable<BaseMessage> {

    /**
     * Package-private, so other classes in this package can set the field without going through
     * the setters; the int defaults to 0 until set.
     */
    int code;

    String message;


    public BaseMessageImpl() {
    }

    /**
     * Takes both fields from source through copyFrom, so source must not be null because copyFrom
     * calls its accessors.
     */
    public BaseMessageImpl(BaseMessage source) {
        this();
        copyFrom(source);
    }

    public int code() { return code; }

    public String message() { return message; }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The getClass comparison means a subclass or another BaseMessage implementation is never
        // equal to this one, even with the same code and message.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BaseMessage source = (BaseMessage) obj;

        if (this.code() != source.code()) return false;
        // Null-safe comparison: two null messages are equal, while null against non-null is not.
        if (this.message() != null ? !this.message().equals(source.message()) : source.message() != null) return false;
        return true;
    }

    @Override public int hashCode() {
        // Example: code 5 with a null message gives 31*0+5 = 5, then 31*5+0 = 155.
        int hashCode = 0;
        hashCode = 31 * hashCode + this.code();
        hashCode = 31 * hashCode + (this.message() != null ? this.message().hashCode() : 0);
        return hashCode;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("BaseMessage{");
        builder.append("code=").append(code);
        builder.append(", message=").append(message);
        builder.append('}');
        return builder.toString();
    }

    @Nonnull
    public BaseMessage validateNonnull() {
        List<String> nullKeys = new ArrayList<String>();
        if (!nullKeys.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullKeys, ", "));
        }
        return this;
    }

    @Nonnull
    public BaseMessageImpl newCopy() {
        return new BaseMessageImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull BaseMessage source) {
        this.code = source.code();
        // Strings are immutable, so sharing the reference still leaves the copy independent of
        // source.
        this.message = source.message();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull BaseMessage source) {
        return new Builder(source);
    }

    @SuppressWarnings({"SimplifiableIfStatement"})
    public BaseMessageImpl applyDefaults() {
        return this;
    }

    /**
     * Fills one BaseMessageImpl in place, and each setter returns the builder so that calls chain.
     */
    public static class Builder {
        private final BaseMessageImpl instance;

        public Builder() {
            instance = new BaseMessageImpl();
        }

        public Builder(@Nonnull BaseMessage source) {
            instance = new BaseMessageImpl(source);
        }

        public Builder code(int code) {
            instance.setCode(code);
            return this;
        }

        public Builder message(String message) {
            instance.setMessage(message);
            return this;
        }

        @Nonnull
        public BaseMessageImpl build() {
            // Returns the builder's own instance, not a copy, so further setter calls on the same
            // builder also change the object already built.
            return instance.applyDefaults();
        }
    }
}
