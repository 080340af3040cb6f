/*
 * Mutable value object that holds the alternate-locale value, the id and the value strings behind
 * JobWorkAvailability, with value equality, copying and a builder. An instance is filled through
 * the package-private constructor and the setters, through the copy constructor, or through
 * Builder. Builder writes into one wrapped instance and returns it from build(). Because every
 * field is an immutable String, a copy never shares changeable state with its source. equals and
 * hashCode accept null fields and treat two nulls as equal.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class JobWorkAvailabilityImpl implements JobWorkAvailability, SCRATCHMutableCopyable<JobWorkAvailability> {
  @Nonnull
  String alternateLocaleValue;

  @Nonnull
  String id;

  @Nonnull
  String value;

  /**
   * Copy constructor. It runs copyFrom, so a null source throws NullPointerException.
   */
  public JobWorkAvailabilityImpl(JobWorkAvailability source) {
    this();
    copyFrom(source);
  }

  /**
   * Package-private, so code outside this package uses the builder or the copy constructor. The
   * fields stay null until they are set.
   */
  JobWorkAvailabilityImpl() {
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
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing exact classes means a subclass instance, or another JobWorkAvailability
    // implementation, never equals this one, even with identical fields.
    if (o == null || getClass() != o.getClass()) return false;

    JobWorkAvailability that = (JobWorkAvailability) o;

    // Null-safe per-field comparison: null against null passes, and null against a non-null value
    // fails.
    if (getAlternateLocaleValue() != null ? !getAlternateLocaleValue().equals(that.getAlternateLocaleValue()) : that.getAlternateLocaleValue() != null) return false;
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, using 0 for a null field. It reads
    // the same fields as equals, so equal objects get equal hashes.
    int hashCode = 0;
    hashCode = 31 * hashCode + (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
    hashCode = 31 * hashCode + (getId() != null ? getId().hashCode() : 0);
    hashCode = 31 * hashCode + (getValue() != null ? getValue().hashCode() : 0);
    return hashCode;
  }

  @Override
  public String toString() {
    return "JobWorkAvailability{" +
            "alternateLocaleValue=" + alternateLocaleValue +
            ", id=" + id +
            ", value=" + value +
            '}';
  }

  @Override
  @Nonnull
  public JobWorkAvailabilityImpl newCopy() {
    return new JobWorkAvailabilityImpl(this);
  }

  /**
   * Copies the three references one by one. Each one is an immutable String, so nothing is shared
   * that could change later.
   */
  @Override
  public void copyFrom(@Nonnull JobWorkAvailability source) {
    alternateLocaleValue = source.getAlternateLocaleValue();
    id = source.getId();
    value = source.getValue();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull JobWorkAvailability source) {
    return new Builder(source);
  }

  /**
   * Hook called by Builder.build. It changes nothing here and returns this.
   */
  public JobWorkAvailabilityImpl applyDefaults() {
    return this;
  }

  /**
   * Every call changes the one wrapped instance. build() returns that same object, so builder
   * calls made after build() still change it.
   */
  @SCRATCHBuilderCheck({"alternateLocaleValue","id","value"})
  public static class Builder {
    private final JobWorkAvailabilityImpl instance;

    public Builder() {
      this.instance = new JobWorkAvailabilityImpl();
    }

    public Builder(@Nonnull JobWorkAvailability source) {
      this.instance = new JobWorkAvailabilityImpl(source);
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
    public JobWorkAvailabilityImpl build() {
      return instance.applyDefaults();
    }
  }
}
