/*
 * Holds one loyalty deal as fourteen nullable values, thirteen strings plus a language integer,
 * with value-based equality and hashing, a text dump, copying and a fluent builder. Values arrive
 * through the setters, through the Builder (which calls those setters), or through copyFrom, which
 * both the copying constructor and newCopy route through, reading each value off another
 * LoyaltyDeal via its getters. Since String and Integer are immutable, a copy shares nothing that
 * can change, so setting a field on the copy leaves the source as it was. Every value is stored
 * exactly as given, null included, with no parsing or checks.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements both the LoyaltyDeal read view and SCRATCHMutableCopyable, so the same object can be
 * read through the interface and copied through newCopy and copyFrom.
 */
public class LoyaltyDealImpl implements LoyaltyDeal, SCRATCHMutableCopyable<LoyaltyDeal>
{
    /**
     * Fields are package-private, but the shown code writes them only through setters or copyFrom.
     * Their order here is the order equals, hashCode, toString, copyFrom, the mapper and the meta
     * list all follow, so a new field needs adding in each of those places.
     */
    @Nullable String additionnalInformation;
    @Nullable String color;
    @Nullable String dealId;
    @Nullable String endedAt;
    @Nullable String highResolutionImageUrl;
    /**
     * The only non-string field; boxed so it can hold null like the rest, and compared with
     * Integer.equals in equals rather than by reference.
     */
    @Nullable Integer language;
    @Nullable String maximumPurchaseLimit;
    @Nullable String price;
    @Nullable String regularImageUrl;
    @Nullable String shortDescription;
    @Nullable String specialOfferText;
    @Nullable String startedAt;
    @Nullable String thumbnailUrl;
    @Nullable String title;

    /**
     * Chains to the empty constructor, then pulls all fourteen values from the source via
     * copyFrom; a null source throws NullPointerException at the first getter call.
     */
    public LoyaltyDealImpl(final LoyaltyDeal loyaltyDeal)
    {
        this();
        copyFrom(loyaltyDeal);
    }

    /**
     * Leaves every field null; the Builder and the mapper start from here and fill values through
     * the setters.
     */
    public LoyaltyDealImpl()
    {

    }

    @Nullable
    public String getAdditionnalInformation()
    {
        return additionnalInformation;
    }

    @Nullable
    public String getColor()
    {
        return color;
    }

    @Nullable
    public String getDealId()
    {
        return dealId;
    }

    @Nullable
    public String getEndedAt()
    {
        return endedAt;
    }

    @Nullable
    public String getHighResolutionImageUrl()
    {
        return highResolutionImageUrl;
    }

    @Nullable
    public Integer getLanguage()
    {
        return language;
    }

    @Nullable
    public String getMaximumPurchaseLimit()
    {
        return maximumPurchaseLimit;
    }

    @Nullable
    public String getPrice()
    {
        return price;
    }

    @Nullable
    public String getRegularImageUrl()
    {
        return regularImageUrl;
    }

    @Nullable
    public String getShortDescription()
    {
        return shortDescription;
    }

    @Nullable
    public String getSpecialOfferText()
    {
        return specialOfferText;
    }

    @Nullable
    public String getStartedAt()
    {
        return startedAt;
    }

    @Nullable
    public String getThumbnailUrl()
    {
        return thumbnailUrl;
    }

    @Nullable
    public String getTitle()
    {
        return title;
    }


    /**
     * Setters store the value as given, null included, with no checks, and the Builder methods
     * delegate to them.
     */
    public void setAdditionnalInformation(final @Nullable String additionnalInformation)
    {
        this.additionnalInformation = additionnalInformation;
    }

    public void setColor(final @Nullable String color)
    {
        this.color = color;
    }

    public void setDealId(final @Nullable String dealId)
    {
        this.dealId = dealId;
    }

    public void setEndedAt(final @Nullable String endedAt)
    {
        this.endedAt = endedAt;
    }

    public void setHighResolutionImageUrl(final @Nullable String highResolutionImageUrl)
    {
        this.highResolutionImageUrl = highResolutionImageUrl;
    }

    public void setLanguage(final @Nullable Integer language)
    {
        this.language = language;
    }

    public void setMaximumPurchaseLimit(final @Nullable String maximumPurchaseLimit)
    {
        this.maximumPurchaseLimit = maximumPurchaseLimit;
    }

    public void setPrice(final @Nullable String price)
    {
        this.price = price;
    }

    public void setRegularImageUrl(final @Nullable String regularImageUrl)
    {
        this.regularImageUrl = regularImageUrl;
    }

    public void setShortDescription(final @Nullable String shortDescription)
    {
        this.shortDescription = shortDescription;
    }

    public void setSpecialOfferText(final @Nullable String specialOfferText)
    {
        this.specialOfferText = specialOfferText;
    }

    public void setStartedAt(final @Nullable String startedAt)
    {
        this.startedAt = startedAt;
    }

    public void setThumbnailUrl(final @Nullable String thumbnailUrl)
    {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(final @Nullable String title)
    {
        this.title = title;
    }


    /**
     * Compares fields in declaration order and returns false at the first mismatch; two nulls
     * count as equal, but null against a value does not.
     */
    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
        {
            return true;
        }

        // Requires the exact same runtime class, so a different LoyaltyDeal implementation holding
        // identical values is not equal to this one.
        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        // The cast targets the interface because only getters are used on the other object.
        final LoyaltyDeal loyaltyDeal = (LoyaltyDeal)o;

        if(getAdditionnalInformation() != null ? !getAdditionnalInformation().equals(loyaltyDeal.getAdditionnalInformation()) : loyaltyDeal.getAdditionnalInformation() != null)
        {
            return false;
        }

        // For example, color null on both sides passes this check, while "red" here and null on
        // the other side returns false.
        if(getColor() != null ? !getColor().equals(loyaltyDeal.getColor()) : loyaltyDeal.getColor() != null)
        {
            return false;
        }

        if(getDealId() != null ? !getDealId().equals(loyaltyDeal.getDealId()) : loyaltyDeal.getDealId() != null)
        {
            return false;
        }

        if(getEndedAt() != null ? !getEndedAt().equals(loyaltyDeal.getEndedAt()) : loyaltyDeal.getEndedAt() != null)
        {
            return false;
        }

        if(getHighResolutionImageUrl() != null ? !getHighResolutionImageUrl().equals(loyaltyDeal.getHighResolutionImageUrl()) : loyaltyDeal.getHighResolutionImageUrl() != null)
        {
            return false;
        }

        if(getLanguage() != null ? !getLanguage().equals(loyaltyDeal.getLanguage()) : loyaltyDeal.getLanguage() != null)
        {
            return false;
        }

        if(getMaximumPurchaseLimit() != null ? !getMaximumPurchaseLimit().equals(loyaltyDeal.getMaximumPurchaseLimit()) : loyaltyDeal.getMaximumPurchaseLimit() != null)
        {
            return false;
        }

        if(getPrice() != null ? !getPrice().equals(loyaltyDeal.getPrice()) : loyaltyDeal.getPrice() != null)
        {
            return false;
        }

        if(getRegularImageUrl() != null ? !getRegularImageUrl().equals(loyaltyDeal.getRegularImageUrl()) : loyaltyDeal.getRegularImageUrl() != null)
        {
            return false;
        }

        if(getShortDescription() != null ? !getShortDescription().equals(loyaltyDeal.getShortDescription()) : loyaltyDeal.getShortDescription() != null)
        {
            return false;
        }

        if(getSpecialOfferText() != null ? !getSpecialOfferText().equals(loyaltyDeal.getSpecialOfferText()) : loyaltyDeal.getSpecialOfferText() != null)
        {
            return false;
        }

        if(getStartedAt() != null ? !getStartedAt().equals(loyaltyDeal.getStartedAt()) : loyaltyDeal.getStartedAt() != null)
        {
            return false;
        }

        if(getThumbnailUrl() != null ? !getThumbnailUrl().equals(loyaltyDeal.getThumbnailUrl()) : loyaltyDeal.getThumbnailUrl() != null)
        {
            return false;
        }

        // The last field decides the result directly instead of through another early return.
        return getTitle() != null ? getTitle().equals(loyaltyDeal.getTitle()) : loyaltyDeal.getTitle() == null;

    }

    /**
     * Folds the same fourteen fields with the usual 31 multiplier, a null field adding 0, so
     * objects equal under equals get equal hashes. With every field null the result is 0; with
     * only title set to "a" it is 97, because title is folded last and "a".hashCode() is 97.
     * Overflow simply wraps around.
     */
    @Override
    public int hashCode()
    {
        int result = 0;
        result = 31 * result + (getAdditionnalInformation() != null ? getAdditionnalInformation().hashCode() : 0);
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        result = 31 * result + (getDealId() != null ? getDealId().hashCode() : 0);
        result = 31 * result + (getEndedAt() != null ? getEndedAt().hashCode() : 0);
        result = 31 * result + (getHighResolutionImageUrl() != null ? getHighResolutionImageUrl().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + (getMaximumPurchaseLimit() != null ? getMaximumPurchaseLimit().hashCode() : 0);
        result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
        result = 31 * result + (getRegularImageUrl() != null ? getRegularImageUrl().hashCode() : 0);
        result = 31 * result + (getShortDescription() != null ? getShortDescription().hashCode() : 0);
        result = 31 * result + (getSpecialOfferText() != null ? getSpecialOfferText().hashCode() : 0);
        result = 31 * result + (getStartedAt() != null ? getStartedAt().hashCode() : 0);
        result = 31 * result + (getThumbnailUrl() != null ? getThumbnailUrl().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Reads fields directly rather than through getters; StringBuilder.append writes a null as
        // the text null, so an empty deal prints each key followed by =null.
        final StringBuilder sb = new StringBuilder("LoyaltyDeal{");

        sb.append("additionnalInformation=").append(additionnalInformation);
        sb.append(", color=").append(color);
        sb.append(", dealId=").append(dealId);
        sb.append(", endedAt=").append(endedAt);
        sb.append(", highResolutionImageUrl=").append(highResolutionImageUrl);
        sb.append(", language=").append(language);
        sb.append(", maximumPurchaseLimit=").append(maximumPurchaseLimit);
        sb.append(", price=").append(price);
        sb.append(", regularImageUrl=").append(regularImageUrl);
        sb.append(", shortDescription=").append(shortDescription);
        sb.append(", specialOfferText=").append(specialOfferText);
        sb.append(", startedAt=").append(startedAt);
        sb.append(", thumbnailUrl=").append(thumbnailUrl);
        sb.append(", title=").append(title);
        sb.append('}');

        return sb.toString();
    }

    /**
     * Builds a new object through the copying constructor, so it starts with the same values but
     * later setter calls on either object leave the other unchanged.
     */
    @Override
    public @Nonnull LoyaltyDealImpl newCopy()
    {
        return new LoyaltyDealImpl(this);
    }

    /**
     * Overwrites all fourteen fields, nulls included, so a value held here but null in the source
     * is cleared rather than kept. Reading through the source's getters lets any LoyaltyDeal
     * implementation serve as the source.
     */
    @Override
    public void copyFrom(final @Nonnull LoyaltyDeal loyaltyDeal)
    {
        this.additionnalInformation = loyaltyDeal.getAdditionnalInformation();
        this.color = loyaltyDeal.getColor();
        this.dealId = loyaltyDeal.getDealId();
        this.endedAt = loyaltyDeal.getEndedAt();
        this.highResolutionImageUrl = loyaltyDeal.getHighResolutionImageUrl();
        this.language = loyaltyDeal.getLanguage();
        this.maximumPurchaseLimit = loyaltyDeal.getMaximumPurchaseLimit();
        this.price = loyaltyDeal.getPrice();
        this.regularImageUrl = loyaltyDeal.getRegularImageUrl();
        this.shortDescription = loyaltyDeal.getShortDescription();
        this.specialOfferText = loyaltyDeal.getSpecialOfferText();
        this.startedAt = loyaltyDeal.getStartedAt();
        this.thumbnailUrl = loyaltyDeal.getThumbnailUrl();
        this.title = loyaltyDeal.getTitle();
    }

    public static @Nonnull Builder builder()
    {
        return new Builder();
    }

    /**
     * Starts from a copy of the given deal, so builder calls change that copy and never the
     * source.
     */
    public static @Nonnull Builder builder(final @Nonnull LoyaltyDeal loyaltyDeal)
    {
        return new Builder(loyaltyDeal);
    }

    /**
     * Sets nothing and returns this; build() and the mapper's toObject both call it as their last
     * step, so a default added here would reach objects from both paths.
     */
    public LoyaltyDealImpl applyDefaults()
    {
        return this;
    }

    /**
     * Wraps one LoyaltyDealImpl created up front; each method sets a field on it and returns the
     * builder so calls can be chained.
     */
    public static class Builder
    {
        /**
         * build() hands out this same instance, so builder calls made after build() change the
         * object already returned, and building twice yields the same object.
         */
        private final LoyaltyDealImpl instance;

        public Builder()
        {
            instance = new LoyaltyDealImpl();
        }

        public Builder(final @Nonnull LoyaltyDeal loyaltyDeal)
        {
            instance = new LoyaltyDealImpl(loyaltyDeal);
        }

        public Builder additionnalInformation(final @Nullable String additionnalInformation)
        {
            instance.setAdditionnalInformation(additionnalInformation);
            return this;
        }

        public Builder color(final @Nullable String color)
        {
            instance.setColor(color);
            return this;
        }

        public Builder dealId(final @Nullable String dealId)
        {
            instance.setDealId(dealId);
            return this;
        }

        public Builder endedAt(final @Nullable String endedAt)
        {
            instance.setEndedAt(endedAt);
            return this;
        }

        public Builder highResolutionImageUrl(final @Nullable String highResolutionImageUrl)
        {
            instance.setHighResolutionImageUrl(highResolutionImageUrl);
            return this;
        }

        public Builder language(final @Nullable Integer language)
        {
            instance.setLanguage(language);
            return this;
        }

        public Builder maximumPurchaseLimit(final @Nullable String maximumPurchaseLimit)
        {
            instance.setMaximumPurchaseLimit(maximumPurchaseLimit);
            return this;
        }

        public Builder price(final @Nullable String price)
        {
            instance.setPrice(price);
            return this;
        }

        public Builder regularImageUrl(final @Nullable String regularImageUrl)
        {
            instance.setRegularImageUrl(regularImageUrl);
            return this;
        }

        public Builder shortDescription(final @Nullable String shortDescription)
        {
            instance.setShortDescription(shortDescription);
            return this;
        }

        public Builder specialOfferText(final @Nullable String specialOfferText)
        {
            instance.setSpecialOfferText(specialOfferText);
            return this;
        }

        public Builder startedAt(final @Nullable String startedAt)
        {
            instance.setStartedAt(startedAt);
            return this;
        }

        public Builder thumbnailUrl(final @Nullable String thumbnailUrl)
        {
            instance.setThumbnailUrl(thumbnailUrl);
            return this;
        }

        public Builder title(final @Nullable String title)
        {
            instance.setTitle(title);
            return this;
        }


        public @Nonnull
        LoyaltyDealImpl build()
        {
            // Returns the wrapped instance after applyDefaults, not a copy of it.
            return instance.applyDefaults();
        }

    }

}
