/*
 * Mutable holder for a list of Message items behind the BaseResponse view. The setter stores the
 * given list reference as is. Copying through the constructor, newCopy or copyFrom instead builds
 * a new list and a new MessageImpl for each element. equals and hashCode delegate to the list, so
 * they depend on list order and on the elements' own equals and hashCode.
 */
package com.pelmera.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BaseResponseImpl implements BaseResponse,
                                        SCRATCHMutableCopyable<BaseResponse> {

    List<Message> messages;


    public BaseResponseImpl() {
    }

    public BaseResponseImpl(BaseResponse source) {
        this();
        copyFrom(source);
    }

    /**
     * Returns the stored list itself; a list set by BaseResponseMapper comes from
     * MessageMapper.toList and is unmodifiable.
     */
    public List<Message> messages() { return messages; }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }


    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Because of the getClass check, only another BaseResponseImpl can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BaseResponse source = (BaseResponse) obj;

        if (this.messages() != null ? !this.messages().equals(source.messages()) : source.messages() != null) return false;
        return true;
    }

    @Override public int hashCode() {
        int hashCode = 0;
        // A null list hashes to 31*0+0 = 0, while an empty list hashes to 31*0+1 = 1, so null and
        // empty also differ here as they do in equals.
        hashCode = 31 * hashCode + (this.messages() != null ? this.messages().hashCode() : 0);
        return hashCode;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("BaseResponse{");
        builder.append("messages=").append(messages);
        builder.append('}');
        return builder.toString();
    }

    @Nonnull
    public BaseResponse validateNonnull() {
        List<String> nullKeys = new ArrayList<String>();
        if (!nullKeys.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullKeys, ", "));
        }
        return this;
    }

    @Nonnull
    public BaseResponseImpl newCopy() {
        return new BaseResponseImpl(this);
    }

    /**
     * Returns a new mutable ArrayList in source order, so a copy can be edited even when the
     * source list was unmodifiable; a null source stays null.
     */
    private List<Message> deepCopyMessages(List<Message> source) {
        if (source == null) {
            return null;
        }

        List<Message> list = new ArrayList<Message>();
        for (Message object : source) {

            // Each non-null element becomes a MessageImpl whatever its original class. Since
            // MessageImpl.equals compares classes, the copy equals the source only when the source
            // elements were MessageImpl too.
            list.add(object == null ? null : new MessageImpl(object));
        }

        return list;
    }

    @Override
    public void copyFrom(@Nonnull BaseResponse source) {
        // Replaces the current list entirely, so source must not be null.
        this.messages = deepCopyMessages(source.messages());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull BaseResponse source) {
        return new Builder(source);
    }

    @SuppressWarnings({"SimplifiableIfStatement"})
    public BaseResponseImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final BaseResponseImpl instance;

        public Builder() {
            instance = new BaseResponseImpl();
        }

        public Builder(@Nonnull BaseResponse source) {
            instance = new BaseResponseImpl(source);
        }

        public Builder messages(List<Message> messages) {
            instance.setMessages(messages);
            return this;
        }

        @Nonnull
        public BaseResponseImpl build() {
            // Returns the builder's own instance, so a later messages() call on this builder
            // changes the response already built.
            return instance.applyDefaults();
        }
    }
}
