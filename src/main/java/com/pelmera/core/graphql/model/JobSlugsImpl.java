/*
 * Mutable holder of three TranslatedSlug lists, implementing JobSlugs with value equality, copying
 * and a builder. Copying through the copy constructor, newCopy or copyFrom is deep: each list is
 * rebuilt and each non-null element is wrapped in a new TranslatedSlugImpl, so the copy shares no
 * list or element with its source. The setters and Builder methods store the given list reference
 * unchanged, so later changes to that list show through this object. Builder wraps a single
 * instance, and build() returns that instance.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class JobSlugsImpl implements JobSlugs, SCRATCHMutableCopyable<JobSlugs> {
  @Nonnull
  List<TranslatedSlug> headquartersJobSlugs;

  @Nonnull
  List<TranslatedSlug> pharmacyJobSlugs;

  @Nonnull
  List<TranslatedSlug> warehouseJobSlugs;

  /**
   * Copy constructor that deep-copies through copyFrom. A null source throws NullPointerException.
   */
  public JobSlugsImpl(JobSlugs source) {
    this();
    copyFrom(source);
  }

  /**
   * Package-private. All three lists stay null until they are set.
   */
  JobSlugsImpl() {
  }

  @Nonnull
  @Override
  public List<TranslatedSlug> getHeadquartersJobSlugs() {
    return headquartersJobSlugs;
  }

  @Nonnull
  @Override
  public List<TranslatedSlug> getPharmacyJobSlugs() {
    return pharmacyJobSlugs;
  }

  @Nonnull
  @Override
  public List<TranslatedSlug> getWarehouseJobSlugs() {
    return warehouseJobSlugs;
  }

  public void setHeadquartersJobSlugs(@Nonnull List<TranslatedSlug> headquartersJobSlugs) {
    this.headquartersJobSlugs = headquartersJobSlugs;
  }

  public void setPharmacyJobSlugs(@Nonnull List<TranslatedSlug> pharmacyJobSlugs) {
    this.pharmacyJobSlugs = pharmacyJobSlugs;
  }

  public void setWarehouseJobSlugs(@Nonnull List<TranslatedSlug> warehouseJobSlugs) {
    this.warehouseJobSlugs = warehouseJobSlugs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means a subclass instance, or any other JobSlugs implementation, never
    // equals this object.
    if (o == null || getClass() != o.getClass()) return false;

    JobSlugs that = (JobSlugs) o;

    // List.equals compares elements pairwise in order using TranslatedSlug.equals, so the same
    // slugs in a different order are not equal.
    if (getHeadquartersJobSlugs() != null ? !getHeadquartersJobSlugs().equals(that.getHeadquartersJobSlugs()) : that.getHeadquartersJobSlugs() != null) return false;
    if (getPharmacyJobSlugs() != null ? !getPharmacyJobSlugs().equals(that.getPharmacyJobSlugs()) : that.getPharmacyJobSlugs() != null) return false;
    if (getWarehouseJobSlugs() != null ? !getWarehouseJobSlugs().equals(that.getWarehouseJobSlugs()) : that.getWarehouseJobSlugs() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // The hash depends on the current list contents. Changing a stored list after putting this
    // object in a hash-based collection changes its hash.
    hashCode = 31 * hashCode + (getHeadquartersJobSlugs() != null ? getHeadquartersJobSlugs().hashCode() : 0);
    hashCode = 31 * hashCode + (getPharmacyJobSlugs() != null ? getPharmacyJobSlugs().hashCode() : 0);
    hashCode = 31 * hashCode + (getWarehouseJobSlugs() != null ? getWarehouseJobSlugs().hashCode() : 0);
    return hashCode;
  }

  @Override
  public String toString() {
    return "JobSlugs{" +
            "headquartersJobSlugs=" + headquartersJobSlugs +
            ", pharmacyJobSlugs=" + pharmacyJobSlugs +
            ", warehouseJobSlugs=" + warehouseJobSlugs +
            '}';
  }

  @Override
  @Nonnull
  public JobSlugsImpl newCopy() {
    return new JobSlugsImpl(this);
  }

  /**
   * A null list yields null, and null elements stay null. For example, [a, null] becomes [copy of
   * a, null]. The result is a new modifiable ArrayList.
   */
  private List<TranslatedSlug> deepCopyTranslatedSlugList(List<TranslatedSlug> value) {
    if (value == null) {
      return null;
    }

    List<TranslatedSlug> r = new ArrayList<>();
    for (TranslatedSlug item : value) {
      r.add(item == null ? null : new TranslatedSlugImpl(item));
    }
    return r;
  }

  @Override
  public void copyFrom(@Nonnull JobSlugs source) {
    // Each list is copied on its own, and the source's lists and elements are not changed.
    headquartersJobSlugs = deepCopyTranslatedSlugList(source.getHeadquartersJobSlugs());
    pharmacyJobSlugs = deepCopyTranslatedSlugList(source.getPharmacyJobSlugs());
    warehouseJobSlugs = deepCopyTranslatedSlugList(source.getWarehouseJobSlugs());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull JobSlugs source) {
    return new Builder(source);
  }

  /**
   * Hook called by Builder.build and by the mapper. It changes nothing here and returns this.
   */
  public JobSlugsImpl applyDefaults() {
    return this;
  }

  /**
   * Setters pass list references through without copying. build() returns the same wrapped
   * instance on every call.
   */
  @SCRATCHBuilderCheck({"headquartersJobSlugs","pharmacyJobSlugs","warehouseJobSlugs"})
  public static class Builder {
    private final JobSlugsImpl instance;

    public Builder() {
      this.instance = new JobSlugsImpl();
    }

    public Builder(@Nonnull JobSlugs source) {
      this.instance = new JobSlugsImpl(source);
    }

    public Builder headquartersJobSlugs(@Nonnull List<TranslatedSlug> headquartersJobSlugs) {
      instance.setHeadquartersJobSlugs(headquartersJobSlugs);
      return this;
    }

    public Builder pharmacyJobSlugs(@Nonnull List<TranslatedSlug> pharmacyJobSlugs) {
      instance.setPharmacyJobSlugs(pharmacyJobSlugs);
      return this;
    }

    public Builder warehouseJobSlugs(@Nonnull List<TranslatedSlug> warehouseJobSlugs) {
      instance.setWarehouseJobSlugs(warehouseJobSlugs);
      return this;
    }

    @Nonnull
    public JobSlugsImpl build() {
      return instance.applyDefaults();
    }
  }
}
