/*
 * Mutable implementation of PharmacyBusinessHour holding four strings: opening, closing, and an
 * optional dinner start and end. Instances come from the nested Builder or from copying another
 * PharmacyBusinessHour. The Builder sets fields on one shared instance and returns that instance
 * from build. equals, hashCode and toString each use all four fields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyBusinessHourImpl implements PharmacyBusinessHour, SCRATCHMutableCopyable<PharmacyBusinessHour>  {



  @SCRATCHBuilderCheck(value = {"closing", "opening"})
  public static class Builder {

    // Shared by every setter and by build, so later builder calls still change the object already
    // returned.
    private final PharmacyBusinessHourImpl instance;

    public Builder() {
      instance = new PharmacyBusinessHourImpl();
    }

    // Copies source first, so later setter calls leave source itself unchanged.
    public Builder(@Nonnull PharmacyBusinessHour source) {
      instance = new PharmacyBusinessHourImpl(source);
    }

    public Builder closing(@Nonnull String closing) {
      instance.setClosing(closing);
      return this;
    }

    public Builder endingDinner(@Nullable String endingDinner) {
      instance.setEndingDinner(endingDinner);
      return this;
    }

    public Builder opening(@Nonnull String opening) {
      instance.setOpening(opening);
      return this;
    }

    public Builder startingDinner(@Nullable String startingDinner) {
      instance.setStartingDinner(startingDinner);
      return this;
    }

    @Nonnull
    public PharmacyBusinessHourImpl build() {
      return instance.applyDefaults();
    }

  }

  /**
   * The fields are package-private, so code in this package can read and write them without the
   * setters.
   */
  @Nonnull
  String closing;
  @Nullable
  String endingDinner;
  @Nonnull
  String opening;
  @Nullable
  String startingDinner;

  /**
   * Copies field by field through copyFrom.
   */
  public PharmacyBusinessHourImpl(PharmacyBusinessHour source) {
    this();
    copyFrom(source);
  }

  PharmacyBusinessHourImpl() {
  }

  @Nonnull
  public String getClosing() {
    return closing;
  }

  @Nullable
  public String getEndingDinner() {
    return endingDinner;
  }

  @Nonnull
  public String getOpening() {
    return opening;
  }

  @Nullable
  public String getStartingDinner() {
    return startingDinner;
  }

  public void setClosing(@Nonnull String closing) {
    this.closing = closing;
  }

  public void setEndingDinner(@Nullable String endingDinner) {
    this.endingDinner = endingDinner;
  }

  public void setOpening(@Nonnull String opening) {
    this.opening = opening;
  }

  public void setStartingDinner(@Nullable String startingDinner) {
    this.startingDinner = startingDinner;
  }

  /**
   * Requires an exact class match. It then compares each of the four fields null-safely in
   * declaration order and stops at the first difference.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      PharmacyBusinessHour that = (PharmacyBusinessHour)o;
      if (this.getClosing() != null) {
        if (!this.getClosing().equals(that.getClosing())) {
          return false;
        }
      } else if (that.getClosing() != null) {
        return false;
      }

      if (this.getEndingDinner() != null) {
        if (!this.getEndingDinner().equals(that.getEndingDinner())) {
          return false;
        }
      } else if (that.getEndingDinner() != null) {
        return false;
      }

      if (this.getOpening() != null) {
        if (!this.getOpening().equals(that.getOpening())) {
          return false;
        }
      } else if (that.getOpening() != null) {
        return false;
      }

      if (this.getStartingDinner() != null) {
        if (!this.getStartingDinner().equals(that.getStartingDinner())) {
          return false;
        }
      } else if (that.getStartingDinner() != null) {
        return false;
      }

      return true;
    } else {
      return false;
    }
  }


  /**
   * Combines the fields as 31 * result + fieldHash in declaration order, using 0 for null.
   * Example: with only opening set to "x" (hash 120), the result is 120 after opening and 31 * 120
   * + 0 = 3720 after startingDinner.
   */
  public int hashCode() {
    int result = 0;
    result = 31 * result + (this.getClosing() != null ? this.getClosing().hashCode() : 0);
    result = 31 * result + (this.getEndingDinner() != null ? this.getEndingDinner().hashCode() : 0);
    result = 31 * result + (this.getOpening() != null ? this.getOpening().hashCode() : 0);
    result = 31 * result + (this.getStartingDinner() != null ? this.getStartingDinner().hashCode() : 0);
    return result;
  }


  /**
   * Null fields appear as the text null.
   */
  public String toString() {
    return "PharmacyBusinessHour{closing=" + this.closing + ", endingDinner=" + this.endingDinner + ", opening=" + this.opening + ", startingDinner=" + this.startingDinner + "}";
  }


  @Nonnull
  public PharmacyBusinessHourImpl newCopy() {
    return new PharmacyBusinessHourImpl(this);
  }

  /**
   * Overwrites all four fields, so dinner times that are absent in source become null here.
   */
  public void copyFrom(@Nonnull PharmacyBusinessHour source) {
    this.closing = source.getClosing();
    this.endingDinner = source.getEndingDinner();
    this.opening = source.getOpening();
    this.startingDinner = source.getStartingDinner();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull PharmacyBusinessHour source) {
    return new Builder(source);
  }

  /**
   * Returns this unchanged; build relies on it, so built objects carry exactly the values that
   * were set.
   */
  public PharmacyBusinessHourImpl applyDefaults() {
    return this;
  }
}
