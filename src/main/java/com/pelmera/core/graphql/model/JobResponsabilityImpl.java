/*
 * Mutable value object that holds three strings, the alternate-locale value, the id and the value,
 * behind the JobResponsability interface, with value equality, copying and a builder. An instance
 * is filled in one of three ways: the package-private constructor followed by the setters, the
 * copy constructor from another JobResponsability, or Builder, which wraps one instance and
 * returns that same instance from build(). equals and hashCode accept null fields and treat two
 * nulls as equal.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class JobResponsabilityImpl implements JobResponsability, SCRATCHMutableCopyable<JobResponsability> {
  @Nonnull
  String alternateLocaleValue;

  @Nonnull
  String id;

  @Nonnull
  String value;

  /**
   * Copy constructor. It runs copyFrom, so a null source throws NullPointerException. The three
   * String references are shared with the source, which is harmless because String is immutable.
   */
  public JobResponsabilityImpl(JobResponsability source) {
    this();
    copyFrom(source);
  }

  /**
   * Package-private, so code outside this package has to use the builder or the copy constructor.
   * All three fields stay null until they are set.
   */
  JobResponsabilityImpl() {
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
    // Comparing getClass() rather than using instanceof means a subclass instance, or any other
    // JobResponsability implementation, never equals this one, even when every field matches.
    if (o == null || getClass() != o.getClass()) return false;

    JobResponsability that = (JobResponsability) o;

    // Each field is compared in a null-safe way: null against null passes, and null against a
    // non-null value fails.
    if (getAlternateLocaleValue() != null ? !getAlternateLocaleValue().equals(that.getAlternateLocaleValue()) : that.getAlternateLocaleValue() != null) return false;
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31 and uses 0 for a null field. For
    // example, all three null gives 0. Because it reads the same fields as equals, equal objects
    // get equal hashes.
    int hashCode = 0;
    hashCode = 31 * hashCode + (getAlternateLocaleValue() != null ? getAlternateLocaleValue().hashCode() : 0);
    hashCode = 31 * hashCode + (getId() != null ? getId().hashCode() : 0);
    hashCode = 31 * hashCode + (getValue() != null ? getValue().hashCode() : 0);
    return hashCode;
  }

  @Override
  public String toString() {
    return "JobResponsability{" +
            "alternateLocaleValue=" + alternateLocaleValue +
            ", id=" + id +
            ", value=" + value +
            '}';
  }

  @Override
  @Nonnull
  public JobResponsabilityImpl newCopy() {
    // The copy is independent of this object because the only state is immutable Strings.
    return new JobResponsabilityImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull JobResponsability source) {
    alternateLocaleValue = source.getAlternateLocaleValue();
    id = source.getId();
    value = source.getValue();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull JobResponsability source) {
    return new Builder(source);
  }

  /**
   * Hook called by Builder.build and by the mapper. It changes nothing here and returns this.
   */
  public JobResponsabilityImpl applyDefaults() {
    return this;
  }

  /**
   * Every setter call goes to the single wrapped instance, and build() returns that instance.
   * Calling build() twice yields the same object, and builder calls made after build() still
   * change it.
   */
  @SCRATCHBuilderCheck({"alternateLocaleValue","id","value"})
  public static class Builder {
    private final JobResponsabilityImpl instance;

    public Builder() {
      this.instance = new JobResponsabilityImpl();
    }

    public Builder(@Nonnull JobResponsability source) {
      this.instance = new JobResponsabilityImpl(source);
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
    public JobResponsabilityImpl build() {
      return instance.applyDefaults();
    }
  }
}
