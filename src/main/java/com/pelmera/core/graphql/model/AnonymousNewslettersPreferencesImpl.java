/*
 * Mutable implementation of the anonymous newsletter preferences. It is built through Builder, by
 * copying another instance, or by the mapper filling a default-constructed object field by field.
 * Builder holds a single instance that its setters mutate, and build() returns that same object.
 * Any builder call made after build() therefore also changes the object already returned.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * NewsletterPreferences for an anonymous user
 */
public class AnonymousNewslettersPreferencesImpl implements AnonymousNewslettersPreferences, SCRATCHMutableCopyable<AnonymousNewslettersPreferences>
{
    /**
     * A default-constructed instance holds null in all three fields until they are set. The
     * Nonnull annotations are not checked here.
     */
    @Nonnull Boolean healthContent;
    @Nonnull NewslettersLanguage language;
    @Nonnull Boolean offersAndPromotions;

    /**
     * Copies the three references from instance. The Boolean values and the enum value are shared,
     * not cloned.
     */
    public AnonymousNewslettersPreferencesImpl(AnonymousNewslettersPreferences instance) {
        this();
        copyFrom(instance);
    }

    /**
     * Package-private, used by Builder and by the mapper, which set the fields afterwards.
     */
    AnonymousNewslettersPreferencesImpl() {
    }

    @Nonnull
    @Override
    public Boolean getHealthContent() {
        return healthContent;
    }

    @Nonnull
    @Override
    public NewslettersLanguage getLanguage() {
        return language;
    }

    @Nonnull
    @Override
    public Boolean getOffersAndPromotions() {
        return offersAndPromotions;
    }

    public void setHealthContent(@Nonnull Boolean healthContent) {
        this.healthContent = healthContent;
    }

    public void setLanguage(@Nonnull NewslettersLanguage language) {
        this.language = language;
    }

    public void setOffersAndPromotions(@Nonnull Boolean offersAndPromotions) {
        this.offersAndPromotions = offersAndPromotions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass or another implementation of the interface
        // is never equal to this object.
        if (o == null || getClass() != o.getClass()) return false;

        AnonymousNewslettersPreferences that = (AnonymousNewslettersPreferences) o;

        // Each field is compared null-safely: two nulls match, and a null never matches a value.
        if (getHealthContent() != null ? !getHealthContent().equals(that.getHealthContent()) : that.getHealthContent() != null)
            return false;
        if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null)
            return false;
        if (getOffersAndPromotions() != null ? !getOffersAndPromotions().equals(that.getOffersAndPromotions()) : that.getOffersAndPromotions() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: healthContent TRUE (hash 1231), language null, offersAndPromotions FALSE (1237)
        // gives 1231, then 31*1231+0=38161, then 31*38161+1237=1184228. All three null gives 0.
        int result = getHealthContent() != null ? getHealthContent().hashCode() : 0;
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + (getOffersAndPromotions() != null ? getOffersAndPromotions().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AnonymousNewslettersPreferences{" +
                "healthContent=" + healthContent +
                ", language=" + language +
                ", offersAndPromotions=" + offersAndPromotions +
                '}';
    }

    @Nonnull
    @Override
    public AnonymousNewslettersPreferencesImpl newCopy() {
        // The copy goes through the copy constructor, so the new object shares field values with
        // this one but can then be changed on its own.
        return new AnonymousNewslettersPreferencesImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AnonymousNewslettersPreferences source) {
        healthContent = source.getHealthContent();
        language = source.getLanguage();
        offersAndPromotions = source.getOffersAndPromotions();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AnonymousNewslettersPreferences copyValue) {
        return new Builder(copyValue);
    }

    // This is called by the Mapper after deserializing
    public AnonymousNewslettersPreferencesImpl applyDefaults() {
        // Applies no defaults and returns this, so build() and the mapper both end up with the
        // same unchanged instance.
        return this;
    }

    @SCRATCHBuilderCheck({"healthContent", "language", "offersAndPromotions"})
    public static class Builder {
        // The one object that every setter call mutates and that build() returns.
        private final AnonymousNewslettersPreferencesImpl instance;

        public Builder() {
            instance = new AnonymousNewslettersPreferencesImpl();
        }

        // Starts from a copy of copyValue, so later builder calls do not change the argument.
        public Builder(@Nonnull AnonymousNewslettersPreferences copyValue) {
            instance = new AnonymousNewslettersPreferencesImpl(copyValue);
        }

        public Builder healthContent(@Nonnull Boolean newValue) {
            instance.setHealthContent(newValue);
            return this;
        }

        public Builder language(@Nonnull NewslettersLanguage newValue) {
            instance.setLanguage(newValue);
            return this;
        }

        public Builder offersAndPromotions(@Nonnull Boolean newValue) {
            instance.setOffersAndPromotions(newValue);
            return this;
        }

        @Nonnull
        public AnonymousNewslettersPreferencesImpl build() {
            return instance.applyDefaults();
        }
    }
}
