/*
 * Mutable value holding an English and a French slug string, implementing the TranslatedSlug read
 * interface and the copy contract. Builder or the copy constructor creates instances, and the
 * mapper fills them through the package-private constructor and the setters. equals and hashCode
 * both use the pair of strings.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class TranslatedSlugImpl implements TranslatedSlug, SCRATCHMutableCopyable<TranslatedSlug> {
    @Nonnull
    String en;
    @Nonnull
    String fr;

    /**
     * Runs the empty constructor, then copyFrom assigns the source's en and fr references to this
     * instance.
     */
    public TranslatedSlugImpl(TranslatedSlug source) {
        this();
        copyFrom(source);
    }

    TranslatedSlugImpl() {
    }

    @Nonnull
    public String getEn() {
        return en;
    }

    @Nonnull
    public String getFr() {
        return fr;
    }

    public void setEn(@Nonnull String en) {
        this.en = en;
    }

    public void setFr(@Nonnull String fr) {
        this.fr = fr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance, or another TranslatedSlug
        // implementation, is never equal to this one, even with the same strings.
        if (o == null || getClass() != o.getClass()) return false;

        TranslatedSlug that = (TranslatedSlug) o;

        //noinspection SimplifiableIfStatement
        if (getEn() != null ? !getEn().equals(that.getEn()) : that.getEn() != null) return false;
        return getFr() != null ? getFr().equals(that.getFr()) : that.getFr() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0, then folds in en and then fr; for en "a" (hash 97) and fr "b" (hash 98)
        // the result is 31 * 97 + 98 = 3105.
        result = 31 * result + (getEn() != null ? getEn().hashCode() : 0);
        result = 31 * result + (getFr() != null ? getFr().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "TranslatedSlug{" +
                "en=" + en +
                ", fr=" + fr +
                '}';
    }

    @Nonnull
    @Override
    public TranslatedSlugImpl newCopy() {
        return new TranslatedSlugImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull TranslatedSlug source) {
        this.en = source.getEn();
        this.fr = source.getFr();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TranslatedSlug value) {
        return new Builder(value);
    }

    /**
     * Returns this unchanged; no field receives a default, so unset fields stay null.
     */
    public TranslatedSlugImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"en", "fr"})
    public static class Builder {
        // build returns this same object every time, so setter calls made after build also change
        // objects already returned.
        private final TranslatedSlugImpl instance;

        public Builder() {
            instance = new TranslatedSlugImpl();
        }

        public Builder(@Nonnull TranslatedSlug value) {
            instance = new TranslatedSlugImpl(value);
        }

        public Builder en(@Nonnull String en) {
            instance.setEn(en);
            return this;
        }

        public Builder fr(@Nonnull String fr) {
            instance.setFr(fr);
            return this;
        }

        @Nonnull
        public TranslatedSlugImpl build() {
            return instance.applyDefaults();
        }
    }
}
