/*
 * Mutable holder for a Message: severity, reference, code and message text. Fields are set
 * directly, through the chained Builder, or copied from another Message by copyFrom, which both
 * the copy constructor and newCopy use. equals, hashCode and toString walk the four fields in the
 * same order. BaseResponseImpl calls the copy constructor to deep-copy its message lists.
 */
package com.pelmera.core.model;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MessageImpl implements Message,
                                        SCRATCHMutableCopyable<Message> {

    /**
     * severity and message may be null; reference and code default to 0 until set.
     */
    CommonEnums.Severity severity;

    int reference;

    int code;

    String message;


    public MessageImpl() {
    }

    public MessageImpl(Message source) {
        this();
        copyFrom(source);
    }

    public CommonEnums.Severity severity() { return severity; }

    public int reference() { return reference; }

    public int code() { return code; }

    public String message() { return message; }

    public void setSeverity(CommonEnums.Severity severity) {
        this.severity = severity;
    }

    public void setReference(int reference) {
        this.reference = reference;
    }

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

        // Because of the getClass check, a MessageImpl never equals a BaseMessageImpl with the
        // same code and message, even though Message extends BaseMessage.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Message source = (Message) obj;

        // Null-safe comparison: two null severities are equal, while null against a constant is
        // not.
        if (this.severity() != null ? !this.severity().equals(source.severity()) : source.severity() != null) return false;
        if (this.reference() != source.reference()) return false;
        if (this.code() != source.code()) return false;
        if (this.message() != null ? !this.message().equals(source.message()) : source.message() != null) return false;
        return true;
    }

    @Override public int hashCode() {
        // Example: null severity, reference 2, code 3 and null message give 0, then 31*0+2 = 2,
        // then 31*2+3 = 65, then 31*65+0 = 2015.
        int hashCode = 0;
        hashCode = 31 * hashCode + (this.severity() != null ? this.severity().hashCode() : 0);
        hashCode = 31 * hashCode + this.reference();
        hashCode = 31 * hashCode + this.code();
        hashCode = 31 * hashCode + (this.message() != null ? this.message().hashCode() : 0);
        return hashCode;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("Message{");
        builder.append("severity=").append(severity);
        builder.append(", reference=").append(reference);
        builder.append(", code=").append(code);
        builder.append(", message=").append(message);
        builder.append('}');
        return builder.toString();
    }

    @Nonnull
    public Message validateNonnull() {
        List<String> nullKeys = new ArrayList<String>();
        if (!nullKeys.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullKeys, ", "));
        }
        return this;
    }

    @Nonnull
    public MessageImpl newCopy() {
        return new MessageImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Message source) {
        // severity keeps the same enum constant and message the same String reference, while the
        // two ints are copied by value.
        this.severity = source.severity();
        this.reference = source.reference();
        this.code = source.code();
        this.message = source.message();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Message source) {
        return new Builder(source);
    }

    @SuppressWarnings({"SimplifiableIfStatement"})
    public MessageImpl applyDefaults() {
        return this;
    }

    /**
     * Fills one MessageImpl in place, and each setter returns the builder so that calls chain.
     */
    public static class Builder {
        private final MessageImpl instance;

        public Builder() {
            instance = new MessageImpl();
        }

        public Builder(@Nonnull Message source) {
            instance = new MessageImpl(source);
        }

        public Builder severity(CommonEnums.Severity severity) {
            instance.setSeverity(severity);
            return this;
        }

        public Builder reference(int reference) {
            instance.setReference(reference);
            return this;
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
        public MessageImpl build() {
            // Returns the builder's own instance, not a copy, so later builder calls also change
            // the object already built.
            return instance.applyDefaults();
        }
    }
}
