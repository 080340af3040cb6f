/*
 * Mutable holder for the nullable result flag, behind the read-only LoyaltyMutationResult view. It
 * supports copying through copyFrom and newCopy, and two objects are equal when their results are
 * equal. The Builder wraps a single instance, and build returns that same instance after
 * applyDefaults, which here returns it unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("checkstyle")
public class LoyaltyMutationResultImpl implements LoyaltyMutationResult, SCRATCHMutableCopyable<LoyaltyMutationResult> {
   @Nullable
   Boolean result;

  /**
   * Runs the no-arg constructor, then copies result. The source must not be null, because copyFrom
   * calls its getter.
   */
  public LoyaltyMutationResultImpl(final LoyaltyMutationResult object) {
    this();
    copyFrom(object);
  }

  public LoyaltyMutationResultImpl() {
    super();
  }

  @Override
  public @Nullable Boolean getResult() {
    return result;
  }

  public void setResult(@Nullable final Boolean result) {
    this.result = result;
  }



  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    // Equality needs the same runtime class, so another implementation of the interface with the
    // same result is never equal to this one.
    if (o == null || getClass() != o.getClass()) return false;
    LoyaltyMutationResult that = (LoyaltyMutationResult) o;
    // Two null results count as equal, so the check falls through to true.
    if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // A null result hashes to 0. Boolean.TRUE gives 31 * 0 + 1231 = 1231.
    result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyMutationResult{" +
      "result=" + result +
      '}';
  }

  @Nonnull
  @Override
  public LoyaltyMutationResultImpl newCopy() {
    return new LoyaltyMutationResultImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull final LoyaltyMutationResult object) {
    result = object.getResult();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull final LoyaltyMutationResult initialData) {
    return new Builder(initialData);
  }

  public LoyaltyMutationResultImpl applyDefaults() {
    return this;
  }

  public static class Builder {
    /**
     * Every setter call and build work on this one instance, so calling build twice returns the
     * same object.
     */
    private final LoyaltyMutationResultImpl instance;

    public Builder() {
      instance = new LoyaltyMutationResultImpl();
    }

    public Builder(@Nonnull final LoyaltyMutationResult initialData) {
      instance = new LoyaltyMutationResultImpl(initialData);
    }


    public Builder result(@Nullable final Boolean result) {
      instance.setResult(result);

      return this;
    }


    @Nonnull
    public LoyaltyMutationResultImpl build() {
      return instance.applyDefaults();
    }
  }
}
