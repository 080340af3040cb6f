/*
 * Mutable key and value pair implementing ValidationOption, filled through its setters by the
 * nested Builder or by ValidationOptionMapper, with equals, hashCode and toString all built on
 * those two fields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class ValidationOptionImpl implements ValidationOption, SCRATCHMutableCopyable<ValidationOption> {

    @Nonnull
    String key;

    @Nonnull
    String value;

    /**
     * A null toClone throws NullPointerException inside copyFrom.
     */
    public ValidationOptionImpl(ValidationOption toClone) {
        this();
        copyFrom(toClone);
    }

    /**
     * Package-private, so outside this package an empty instance comes only from builder().
     */
    ValidationOptionImpl() {
    }

    @Nonnull
    @Override
    public String getKey() {
        return this.key;
    }

    @Nonnull
    @Override
    public String getValue() {
        return this.value;
    }

    public void setKey(@Nonnull String key) {
        this.key = key;
    }

    public void setValue(@Nonnull String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Comparing getClass means only another ValidationOptionImpl can be equal, not other
        // ValidationOption implementations.
        if (o == null || getClass() != o.getClass()) return false;
        ValidationOption that = (ValidationOption) o;
        // Null fields, which the mapper can store despite the Nonnull annotations, compare equal
        // to null rather than throwing.
        if (this.getKey() != null ? !this.getKey().equals(that.getKey()) : that.getKey() != null) return false;
        if (this.getValue() != null ? !this.getValue().equals(that.getValue()) : that.getValue() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Null counts as 0; key "a" (97) and value "b" (98) give 31*97+98 = 3105.
        result = 31 * result + (this.getKey() != null ? this.getKey().hashCode() : 0);
        result = 31 * result + (this.getValue() != null ? this.getValue().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ValidationOption" + "{key=" + key + ", value=" + value + '}';
    }

    @Nonnull
    @Override
    public ValidationOptionImpl newCopy() {
        return new ValidationOptionImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ValidationOption source) {
        // Shares the source's string references; String is immutable, so neither object can change
        // the other's values through them.
        key = source.getKey();
        value = source.getValue();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ValidationOption copy) {
        return new Builder(copy);
    }

    public ValidationOptionImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"key", "value"})
    public static class Builder {

        // build returns this same object, so builder calls made after build still change the
        // instance already returned.
        private final ValidationOptionImpl instance;

        public Builder() {
            this.instance = new ValidationOptionImpl();
        }

        public Builder(@Nonnull ValidationOption copy) {
            this.instance = new ValidationOptionImpl(copy);
        }

        public Builder key(@Nonnull String key) {

            this.instance.setKey(key);
            return this;
        }

        public Builder value(@Nonnull String value) {

            this.instance.setValue(value);
            return this;
        }

        @Nonnull
        public ValidationOptionImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
