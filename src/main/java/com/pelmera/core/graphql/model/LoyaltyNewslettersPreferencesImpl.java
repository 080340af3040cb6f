/*
 * Mutable holder for the two newsletter flags, behind the read-only LoyaltyNewslettersPreferences
 * view. Instances are copied through copyFrom and newCopy, and two objects are equal when both
 * flags match. Outside this package, new instances come from the copy constructor or the Builder.
 * The Builder fills one shared instance through the setters, and build returns that instance after
 * applyDefaults, which returns it unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

@SuppressWarnings("checkstyle")
public class LoyaltyNewslettersPreferencesImpl implements LoyaltyNewslettersPreferences, SCRATCHMutableCopyable<LoyaltyNewslettersPreferences> {
   @Nonnull
   Boolean healthContent;

   @Nonnull
   Boolean offersAndPromotions;

  /**
   * Copies both flags from a source that must not be null, because copyFrom calls its getters.
   */
  public LoyaltyNewslettersPreferencesImpl(final LoyaltyNewslettersPreferences object) {
    this();
    copyFrom(object);
  }

  LoyaltyNewslettersPreferencesImpl() {
    super();
  }

  @Override
  public @Nonnull Boolean getHealthContent() {
    return healthContent;
  }

  @Override
  public @Nonnull Boolean getOffersAndPromotions() {
    return offersAndPromotions;
  }

  public void setHealthContent(@Nonnull final Boolean healthContent) {
    this.healthContent = healthContent;
  }

  public void setOffersAndPromotions(@Nonnull final Boolean offersAndPromotions) {
    this.offersAndPromotions = offersAndPromotions;
  }



  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    // A matching runtime class is required, so another implementation with the same flags is not
    // equal.
    if (o == null || getClass() != o.getClass()) return false;
    LoyaltyNewslettersPreferences that = (LoyaltyNewslettersPreferences) o;
    // The fields can still be null after no-arg construction, so each comparison treats two nulls
    // as equal.
    if (getHealthContent() != null ? !getHealthContent().equals(that.getHealthContent()) : that.getHealthContent() != null) return false;
    if (getOffersAndPromotions() != null ? !getOffersAndPromotions().equals(that.getOffersAndPromotions()) : that.getOffersAndPromotions() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (getHealthContent() != null ? getHealthContent().hashCode() : 0);
    // With healthContent TRUE (1231) and offersAndPromotions FALSE (1237), the hash is 31 * 1231 +
    // 1237 = 39398.
    result = 31 * result + (getOffersAndPromotions() != null ? getOffersAndPromotions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyNewslettersPreferences{" +
      "healthContent=" + healthContent +
      ", offersAndPromotions=" + offersAndPromotions +
      '}';
  }

  @Nonnull
  @Override
  public LoyaltyNewslettersPreferencesImpl newCopy() {
    return new LoyaltyNewslettersPreferencesImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull final LoyaltyNewslettersPreferences object) {
    // Both flags are copied from the source's getters, so the source must not be null.
    healthContent = object.getHealthContent();
    offersAndPromotions = object.getOffersAndPromotions();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull final LoyaltyNewslettersPreferences initialData) {
    return new Builder(initialData);
  }

  public LoyaltyNewslettersPreferencesImpl applyDefaults() {
    return this;
  }

  /**
   * Names the two required fields. build itself checks neither field, so a field never set stays
   * null.
   */
  @SCRATCHBuilderCheck({"healthContent", "offersAndPromotions"})
  public static class Builder {
    // All setter calls and build share this one instance, so building twice gives the same object.
    private final LoyaltyNewslettersPreferencesImpl instance;

    public Builder() {
      instance = new LoyaltyNewslettersPreferencesImpl();
    }

    public Builder(@Nonnull final LoyaltyNewslettersPreferences initialData) {
      instance = new LoyaltyNewslettersPreferencesImpl(initialData);
    }


    public Builder healthContent(@Nonnull final Boolean healthContent) {
      instance.setHealthContent(healthContent);

      return this;
    }

    public Builder offersAndPromotions(@Nonnull final Boolean offersAndPromotions) {
      instance.setOffersAndPromotions(offersAndPromotions);

      return this;
    }


    @Nonnull
    public LoyaltyNewslettersPreferencesImpl build() {
      return instance.applyDefaults();
    }
  }
}
