/*
 * Holds one job position as three strings and lets it be built, copied, compared and printed.
 * Instances come from the nested Builder, from the copy constructor, or from JobPositionMapper,
 * which fills an empty instance through the setters. The copy constructor, newCopy and
 * Builder(existing) all run through copyFrom. The @Nonnull marks are not checked here, so fields
 * can still hold null, and equals and hashCode allow for that.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * POJO for JobPosition objects
 */
@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobPositionImpl implements JobPosition, SCRATCHMutableCopyable<JobPosition> {
  @Nonnull
  String alternateLocaleValue;

  @Nonnull
  String id;

  @Nonnull
  String value;

  // Starts empty, then takes all three fields from the source; a null source fails inside copyFrom
  // as soon as its first getter is called.
  public JobPositionImpl(JobPosition fromImpl) {
    this();
    copyFrom(fromImpl);
  }

  // Package-private, so code outside this package gets instances from the builder or the copy
  // constructor; all fields start as null until set.
  JobPositionImpl() {
  }

  @Nonnull
  @Override
  public String getAlternateLocaleValue() {
    return alternateLocaleValue;
  }

  @Nonnull
  @Override
  public String getId() {
    return id;
  }

  @Nonnull
  @Override
  public String getValue() {
    return value;
  }

  public void setAlternateLocaleValue(@Nonnull String alternateLocaleValue) {
    this.alternateLocaleValue = alternateLocaleValue;
  }

  public void setId(@Nonnull String id) {
    this.id = id;
  }

  public void setValue(@Nonnull String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Equality needs the exact same runtime class, so another JobPosition implementation with the
    // same three values is never equal to this one.
    if (other == null || getClass() != other.getClass()) return false;
    JobPosition otherObject = (JobPosition) other;

    if (getAlternateLocaleValue() != null ? !getAlternateLocaleValue().equals(otherObject.getAlternateLocaleValue()) : otherObject.getAlternateLocaleValue() != null) {
      return false;
    }

    if (getId() != null ? !getId().equals(otherObject.getId()) : otherObject.getId() != null) {
      return false;
    }

    if (getValue() != null ? !getValue().equals(otherObject.getValue()) : otherObject.getValue() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in field order with multiplier 31, null counting as 0; with
    // alternateLocaleValue "a" (hash 97) and the rest null, the steps give 97, 3007, then 93217.
    int result = 0;
    result = 31 * result + (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobPosition{"+
        "alternateLocaleValue=" + alternateLocaleValue +
        ", id=" + id +
        ", value=" + value +
        "}";
  }

  @Nonnull
  @Override
  public JobPositionImpl newCopy() {
    return new JobPositionImpl(this);
  }

  // Strings are immutable, so copying the references is enough for an independent copy.
  @Override
  public void copyFrom(@Nonnull JobPosition fromImpl) {
    this.alternateLocaleValue = fromImpl.getAlternateLocaleValue();
    this.id = fromImpl.getId();
    this.value = fromImpl.getValue();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull JobPosition existing) {
    return new Builder(existing);
  }

  // Sets nothing and returns this, so build() hands back the builder's own instance unchanged.
  public JobPositionImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({
      "alternateLocaleValue",
      "id",
      "value"
  })
  public static class Builder {
    // The one object every builder call mutates; build() returns it without copying, so calls made
    // after build() still change the already built object.
    private final JobPositionImpl instance;

    public Builder() {
      instance = new JobPositionImpl();
    }

    // Copies existing first, so building from it never alters the source object.
    public Builder(@Nonnull JobPosition existing) {
      instance = new JobPositionImpl(existing);
    }

    public Builder alternateLocaleValue(@Nonnull String alternateLocaleValue) {
      instance.setAlternateLocaleValue(alternateLocaleValue);
      return this;
    }

    public Builder id(@Nonnull String id) {
      instance.setId(id);
      return this;
    }

    public Builder value(@Nonnull String value) {
      instance.setValue(value);
      return this;
    }

    @Nonnull
    public JobPositionImpl build() {
      return instance.applyDefaults();
    }
  }
}
