/*
 * Mutable value object for a newsletter subscription result, holding an email and an email unique
 * id. It is built through the Builder or the setters, or copied from any
 * NewslettersSubscriptionResult through copyFrom, which the copy constructor and newCopy share.
 * equals and hashCode both go through the getters, and both fields take part, in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class NewslettersSubscriptionResultImpl implements NewslettersSubscriptionResult, SCRATCHMutableCopyable<NewslettersSubscriptionResult> {

    @Nonnull
    /*package*/ String email;

    @Nonnull
    /*package*/ String emailUniqueId;

    /**
     * Runs the empty constructor and then copyFrom, so both String references are shared with
     * source; a null source throws when copyFrom reads it.
     */
    public NewslettersSubscriptionResultImpl(NewslettersSubscriptionResult source) {
        this();
        copyFrom(source);
    }

    /*package*/ NewslettersSubscriptionResultImpl() {

    }

    @Nonnull
    public String getEmail() {
        return email;
    }

    @Nonnull
    public String getEmailUniqueId() {
        return emailUniqueId;
    }

    public void setEmail(@Nonnull String email) {
        this.email = email;
    }

    public void setEmailUniqueId(@Nonnull String emailUniqueId) {
        this.emailUniqueId = emailUniqueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an equal-valued object of another implementation
        // compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        NewslettersSubscriptionResult that = (NewslettersSubscriptionResult) o;

        // Null-tolerant per-field comparison: two unset emails match, but an unset email never
        // matches a set one.
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null)
            return false;
        if (getEmailUniqueId() != null ? !getEmailUniqueId().equals(that.getEmailUniqueId()) : that.getEmailUniqueId() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        // The result is 31*hash(email) + hash(emailUniqueId), with overflow wrapping. When email
        // is unset it contributes 0, so the hash equals the id's String hash alone.
        result = 31 * result + (getEmailUniqueId() != null ? getEmailUniqueId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewslettersSubscriptionResult{" +
                "email=" + email +
                ", emailUniqueId=" + emailUniqueId +
                '}';
    }

    @Override
    @Nonnull
    public NewslettersSubscriptionResultImpl newCopy() {
        return new NewslettersSubscriptionResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull NewslettersSubscriptionResult source) {
        this.email = source.getEmail();
        // Plain reference copy; Strings are immutable, so later changes to source's fields do not
        // reach this object.
        this.emailUniqueId = source.getEmailUniqueId();
    }

    @Nonnull
    public static NewslettersSubscriptionResultImpl.Builder builder() {
        return new NewslettersSubscriptionResultImpl.Builder();
    }

    @Nonnull
    public static NewslettersSubscriptionResultImpl.Builder builder(@Nonnull NewslettersSubscriptionResult source) {
        return new NewslettersSubscriptionResultImpl.Builder(source);
    }

    public NewslettersSubscriptionResultImpl applyDefaults() {return this;}

    /**
     * Setters write straight into the one wrapped instance. build returns that instance, not a
     * copy, so reusing the Builder after build changes objects already handed out.
     */
    @SCRATCHBuilderCheck({"email", "emailUniqueId"})
    public static class Builder {
        private final NewslettersSubscriptionResultImpl instance;

        public Builder() {
            this.instance = new NewslettersSubscriptionResultImpl();
        }

        public Builder(@Nonnull NewslettersSubscriptionResult source) {
            this.instance = new NewslettersSubscriptionResultImpl(source);
        }

        public NewslettersSubscriptionResultImpl.Builder email(@Nonnull String email) {
            this.instance.setEmail(email);
            return this;
        }

        public NewslettersSubscriptionResultImpl.Builder emailUniqueId(@Nonnull String emailUniqueId) {
            this.instance.setEmailUniqueId(emailUniqueId);
            return this;
        }

        @Nonnull
        public NewslettersSubscriptionResultImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
