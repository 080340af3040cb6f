/*
 * Mutable implementation of ValidationMessage that is also the target of JSON parsing and of a
 * fluent builder. Copies made through the copy constructor, newCopy or copyFrom share the
 * immutable strings. They rebuild the options list with fresh ValidationOptionImpl entries, so
 * editing a copy's options never reaches the source. equals, hashCode and toString all cover the
 * same five fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public class ValidationMessageImpl implements ValidationMessage, SCRATCHMutableCopyable<ValidationMessage> {
    @Nonnull
    String code;
    @Nullable
    String field;
    @Nullable
    String message;
    @Nullable
    List<ValidationOption> options;
    @Nullable
    String template;

    /**
     * Starts empty and then fills every field from source, which therefore must not be null.
     */
    public ValidationMessageImpl(ValidationMessage source) {
        this();
        this.copyFrom(source);
    }

    /**
     * Package-private, so code outside this package gets instances from the builder or the copy
     * constructor; the mapper in this package calls it directly.
     */
    ValidationMessageImpl() {
    }

    @Nonnull
    @Override
    public String getCode() {
        return this.code;
    }

    @Nullable
    @Override
    public String getField() {
        return this.field;
    }

    @Nullable
    @Override
    public String getMessage() {
        return this.message;
    }

    @Nullable
    @Override
    public List<ValidationOption> getOptions() {
        return this.options;
    }

    @Nullable
    @Override
    public String getTemplate() {
        return this.template;
    }

    public void setCode(@Nonnull String code) {
        this.code = code;
    }

    public void setField(@Nullable String field) {
        this.field = field;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * Stores the caller's list as is, unlike copyFrom, so later changes to that list show through
     * this object.
     */
    public void setOptions(@Nullable List<ValidationOption> options) {
        this.options = options;
    }

    public void setTemplate(@Nullable String template) {
        this.template = template;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so another ValidationMessage implementation with
        // identical fields is never equal to this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ValidationMessage that = (ValidationMessage) obj;
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        if (getField() != null ? !getField().equals(that.getField()) : that.getField() != null) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
            return false;
        }
        if (getTemplate() != null ? !getTemplate().equals(that.getTemplate()) : that.getTemplate() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in equals order with the factor 31, counting null as 0. For
        // example, code "A" with everything else null gives 65 after the first step and 65 × 31⁴ =
        // 60028865 at the end.
        int result = 0;
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        result = 31 * result + (getField() != null ? getField().hashCode() : 0);
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + (getOptions() != null ? getOptions().hashCode() : 0);
        result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Reads the fields directly, and a null field prints as the word null, for example
        // ValidationMessage{code=X, field=null, message=null, options=null, template=null}.
        StringBuilder result = new StringBuilder("ValidationMessage");
        result.append("{");
        result.append("code=").append(code).append(", ");
        result.append("field=").append(field).append(", ");
        result.append("message=").append(message).append(", ");
        result.append("options=").append(options).append(", ");
        result.append("template=").append(template);
        result.append("}");
        return result.toString();
    }

    @Nonnull
    @Override
    public ValidationMessageImpl newCopy() {
        return new ValidationMessageImpl(this);
    }

    /**
     * Builds a new mutable ArrayList and copies each option through ValidationOptionImpl's copy
     * constructor. Null entries stay null, and a null list stays null.
     */
    private List<ValidationOption> deepCopyOptions(List<ValidationOption> source) {
        if (source == null) {
            return null;
        }
        List<ValidationOption> result = new ArrayList<>();
        for (ValidationOption innerSource : source) {
            result.add(innerSource == null ? null : new ValidationOptionImpl(innerSource));
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull ValidationMessage source) {
        this.code = source.getCode();
        this.field = source.getField();
        this.message = source.getMessage();
        this.options = deepCopyOptions(source.getOptions());
        this.template = source.getTemplate();
    }

    @Nonnull
    public static Builder builder() {
        return new ValidationMessageImpl.Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ValidationMessage source) {
        return new ValidationMessageImpl.Builder(source);
    }

    @SCRATCHBuilderCheck({
        "code"
    })
    
    public static class Builder  {
        // The builder owns a single instance that every setter writes into. build hands that same
        // object back, so builder calls made after build still change it.
        private final ValidationMessageImpl instance;

        public Builder() {
            this.instance = new ValidationMessageImpl();
        }

        // Starts from a deep copy of source, so changes made through this builder leave the source
        // untouched.
        public Builder(@Nonnull ValidationMessage source) {
            this.instance = new ValidationMessageImpl(source);
        }

        public ValidationMessageImpl.Builder code(@Nonnull String code) {
            this.instance.setCode(code);
            return this;
        }

        public ValidationMessageImpl.Builder field(@Nullable String field) {
            this.instance.setField(field);
            return this;
        }

        public ValidationMessageImpl.Builder message(@Nullable String message) {
            this.instance.setMessage(message);
            return this;
        }

        public ValidationMessageImpl.Builder options(@Nullable List<ValidationOption> options) {
            this.instance.setOptions(options);
            return this;
        }

        public ValidationMessageImpl.Builder template(@Nullable String template) {
            this.instance.setTemplate(template);
            return this;
        }

        @Nonnull
        public ValidationMessageImpl build() {
            return this.instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged. build and ValidationMessageMapper.toObject both call it last, so
     * defaults added here apply on both paths.
     */
    public ValidationMessageImpl applyDefaults() {
        return this;
    }
}
