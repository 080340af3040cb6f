/*
 * Holds one job quality as three strings and supports building, copying, comparing and printing
 * it. The Builder, the copy constructor and newCopy create instances; copyFrom is the single path
 * that copies values, so the copy constructor, newCopy and Builder(existing) agree on which fields
 * are copied. The @Nonnull marks are not enforced here, so fields may be null, and equals and
 * hashCode treat null as a value.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * POJO for JobQuality objects
 */
@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobQualityImpl implements JobQuality, SCRATCHMutableCopyable<JobQuality> {
  @Nonnull
  String alternateLocaleValue;

  @Nonnull
  String id;

  @Nonnull
  String value;

  // Starts empty, then copies every field from the source; a null source fails at its first getter
  // call inside copyFrom.
  public JobQualityImpl(JobQuality fromImpl) {
    this();
    copyFrom(fromImpl);
  }

  // Package-private, so code outside this package must use the builder or the copy constructor;
  // fields begin as null.
  JobQualityImpl() {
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
    // Requires the exact same runtime class, so a JobPositionImpl with identical strings is never
    // equal to a JobQualityImpl.
    if (other == null || getClass() != other.getClass()) return false;
    JobQuality otherObject = (JobQuality) other;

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
    // Combines the three field hashes with multiplier 31, null as 0; with value "a" (hash 97) and
    // the others null, the steps give 0, 0, then 97.
    int result = 0;
    result = 31 * result + (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobQuality{"+
        "alternateLocaleValue=" + alternateLocaleValue +
        ", id=" + id +
        ", value=" + value +
        "}";
  }

  @Nonnull
  @Override
  public JobQualityImpl newCopy() {
    return new JobQualityImpl(this);
  }

  // Copying the string references is enough, since strings cannot be changed afterwards.
  @Override
  public void copyFrom(@Nonnull JobQuality fromImpl) {
    this.alternateLocaleValue = fromImpl.getAlternateLocaleValue();
    this.id = fromImpl.getId();
    this.value = fromImpl.getValue();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull JobQuality existing) {
    return new Builder(existing);
  }

  // Changes nothing and returns this, so build() yields the builder's own instance.
  public JobQualityImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({
      "alternateLocaleValue",
      "id",
      "value"
  })
  public static class Builder {
    // Shared by all builder calls and returned uncopied by build(), so setting a field after
    // build() also changes the built object.
    private final JobQualityImpl instance;

    public Builder() {
      instance = new JobQualityImpl();
    }

    // Copies existing first, so changes made through this builder never reach the source.
    public Builder(@Nonnull JobQuality existing) {
      instance = new JobQualityImpl(existing);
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
    public JobQualityImpl build() {
      return instance.applyDefaults();
    }
  }
}
