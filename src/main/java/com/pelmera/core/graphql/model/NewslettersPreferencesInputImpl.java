/*
 * Mutable value object for newsletter preference input with three fields: healthContent, language
 * and offersAndPromotions. It is filled field by field through the setters or the Builder, or all
 * at once through copyFrom, which both the copy constructor and newCopy use. equals, hashCode,
 * toString, copyFrom and the Builder each handle all three fields. A new field must be added to
 * every one of them, or copies and comparisons will silently ignore it.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class NewslettersPreferencesInputImpl implements NewslettersPreferencesInput, SCRATCHMutableCopyable<NewslettersPreferencesInput> {

    @Nonnull
    /*package*/ Boolean healthContent;

    @Nonnull
    /*package*/ NewslettersLanguageInput language;

    @Nonnull
    /*package*/ Boolean offersAndPromotions;

    /**
     * Runs the empty constructor and then copyFrom, so the new object refers to the same three
     * values as source; a null source throws when copyFrom reads it.
     */
    public NewslettersPreferencesInputImpl(NewslettersPreferencesInput source) {
        this();
        copyFrom(source);
    }

    /*package*/ NewslettersPreferencesInputImpl() {

    }

    @Nonnull
    public Boolean getHealthContent() {
        return healthContent;
    }

    @Nonnull
    public NewslettersLanguageInput getLanguage() {
        return language;
    }

    @Nonnull
    public Boolean getOffersAndPromotions() {
        return offersAndPromotions;
    }

    public void setHealthContent(@Nonnull Boolean healthContent) {
        this.healthContent = healthContent;
    }

    public void setLanguage(@Nonnull NewslettersLanguageInput language) {
        this.language = language;
    }

    public void setOffersAndPromotions(@Nonnull Boolean offersAndPromotions) {
        this.offersAndPromotions = offersAndPromotions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so another NewslettersPreferencesInput implementation with
        // identical fields is not equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        NewslettersPreferencesInput that = (NewslettersPreferencesInput) o;

        // Each field test treats two nulls as equal and a null against a non-null as unequal; the
        // first mismatching field returns false.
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
        // Combines the fields as 961*h + 31*l + o, and int overflow simply wraps. For example,
        // healthContent true (1231), language unset (0) and offersAndPromotions false (1237) give
        // 961*1231 + 0 + 1237 = 1184228.
        int result = 0;
        result = 31 * result + (getHealthContent() != null ? getHealthContent().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + (getOffersAndPromotions() != null ? getOffersAndPromotions().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewslettersPreferencesInput{" +
                "healthContent=" + healthContent +
                ", language=" + language +
                ", offersAndPromotions=" + offersAndPromotions +
                '}';
    }

    @Override
    @Nonnull
    public NewslettersPreferencesInputImpl newCopy() {
        return new NewslettersPreferencesInputImpl(this);
    }

    /**
     * Copies references field by field with no checks on the values, so a field that is unset in
     * source also becomes unset here.
     */
    @Override
    public void copyFrom(@Nonnull NewslettersPreferencesInput source) {
        this.healthContent = source.getHealthContent();
        this.language = source.getLanguage();
        this.offersAndPromotions = source.getOffersAndPromotions();
    }

    @Nonnull
    public static NewslettersPreferencesInputImpl.Builder builder() {
        return new NewslettersPreferencesInputImpl.Builder();
    }

    @Nonnull
    public static NewslettersPreferencesInputImpl.Builder builder(@Nonnull NewslettersPreferencesInput source) {
        return new NewslettersPreferencesInputImpl.Builder(source);
    }

    public NewslettersPreferencesInputImpl applyDefaults() {return this;}

    /**
     * Every setter writes into the single wrapped instance and returns the Builder for chaining.
     * build hands out that instance itself, so later Builder calls still change it. The annotation
     * names all three properties, matching the field names.
     */
    @SCRATCHBuilderCheck({"healthContent", "language", "offersAndPromotions"})
    public static class Builder {
        private final NewslettersPreferencesInputImpl instance;

        public Builder() {
            this.instance = new NewslettersPreferencesInputImpl();
        }

        public Builder(@Nonnull NewslettersPreferencesInput source) {
            this.instance = new NewslettersPreferencesInputImpl(source);
        }

        public NewslettersPreferencesInputImpl.Builder healthContent(@Nonnull Boolean healthContent) {
            this.instance.setHealthContent(healthContent);
            return this;
        }

        public NewslettersPreferencesInputImpl.Builder language(@Nonnull NewslettersLanguageInput language) {
            this.instance.setLanguage(language);
            return this;
        }

        public NewslettersPreferencesInputImpl.Builder offersAndPromotions(@Nonnull Boolean offersAndPromotions) {
            this.instance.setOffersAndPromotions(offersAndPromotions);
            return this;
        }

        @Nonnull
        public NewslettersPreferencesInputImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
