/*
 * Holds the single Boolean returned by a newsletters mutation as a mutable value object. Instances
 * come from the Builder, the copy constructor, newCopy, or the package-private empty constructor
 * that the mapper uses. After creation, setResult or copyFrom fills the field. equals and hashCode
 * both read through getResult, so two objects match only when they have the exact same class and
 * equal results, with two unset results counting as equal.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class NewslettersMutationResultImpl implements NewslettersMutationResult, SCRATCHMutableCopyable<NewslettersMutationResult> {

    @Nonnull
    /*package*/ Boolean result;

    /**
     * Runs the empty constructor and then copyFrom, so the new object refers to the same Boolean
     * as source; a null source fails inside copyFrom.
     */
    public NewslettersMutationResultImpl(NewslettersMutationResult source) {
        this();
        copyFrom(source);
    }

    /*package*/ NewslettersMutationResultImpl() {

    }

    @Nonnull
    public Boolean getResult() {
        return result;
    }

    public void setResult(@Nonnull Boolean result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a different implementation of
        // the interface holding the same result is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        NewslettersMutationResult that = (NewslettersMutationResult) o;

        if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result1 = 0;
        // Starting from 0, this reduces to the Boolean's own hash: 1231 for true, 1237 for false,
        // and 0 when result is unset.
        result1 = 31 * result1 + (getResult() != null ? getResult().hashCode() : 0);
        return result1;
    }

    @Override
    public String toString() {
        return "NewslettersMutationResult{" +
                "result=" + result +
                '}';
    }

    @Override
    @Nonnull
    public NewslettersMutationResultImpl newCopy() {
        return new NewslettersMutationResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull NewslettersMutationResult source) {
        this.result = source.getResult();
    }

    @Nonnull
    public static NewslettersMutationResultImpl.Builder builder() {
        return new NewslettersMutationResultImpl.Builder();
    }

    @Nonnull
    public static NewslettersMutationResultImpl.Builder builder(@Nonnull NewslettersMutationResult source) {
        return new NewslettersMutationResultImpl.Builder(source);
    }

    public NewslettersMutationResultImpl applyDefaults() {return this;}

    /**
     * Wraps one instance that result writes into directly. build returns that same instance rather
     * than a copy, so setter calls made after build still change the returned object.
     */
    @SCRATCHBuilderCheck({"result"})
    public static class Builder {
        private final NewslettersMutationResultImpl instance;

        public Builder() {
            this.instance = new NewslettersMutationResultImpl();
        }

        public Builder(@Nonnull NewslettersMutationResult source) {
            this.instance = new NewslettersMutationResultImpl(source);
        }

        public NewslettersMutationResultImpl.Builder result(@Nonnull Boolean result) {
            this.instance.setResult(result);
            return this;
        }

        @Nonnull
        public NewslettersMutationResultImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
