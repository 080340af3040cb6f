/*
 * Mutable implementation of PharmacyServices with value equality, copying and a builder. Instances
 * start with both fields null from the package-private constructor and are filled by setters, the
 * Builder or copyFrom. The copy constructor, newCopy and Builder(source) all go through copyFrom,
 * which rebuilds the entries list and the meta object instead of sharing them with the source.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PharmacyServicesImpl implements PharmacyServices, SCRATCHMutableCopyable<PharmacyServices> {
  @Nonnull List<com.pelmera.core.graphql.model.PharmacyService> entries;

  @Nonnull com.pelmera.core.graphql.model.PaginationMeta meta;

  /**
   * Runs the empty constructor, then copyFrom; source must be non-null, because copyFrom reads
   * from it at once.
   */
  public PharmacyServicesImpl(PharmacyServices source) {
    this();
    copyFrom(source);
  }

  /**
   * Use builder method to create new instance.
   */
  PharmacyServicesImpl() {
  }

  @Override
  @Nonnull
  public List<com.pelmera.core.graphql.model.PharmacyService> getEntries() {
    return entries;
  }

  @Override
  @Nonnull
  public com.pelmera.core.graphql.model.PaginationMeta getMeta() {
    return meta;
  }

  public void setEntries(@Nonnull List<com.pelmera.core.graphql.model.PharmacyService> entries) {
    this.entries = entries;
  }

  public void setMeta(@Nonnull com.pelmera.core.graphql.model.PaginationMeta meta) {
    this.meta = meta;
  }

  @Override
  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  public boolean equals(final Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // PharmacyServicesImpl, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;

    final PharmacyServices that = (PharmacyServices) o;

    // Null-safe comparisons let instances whose fields are still unset be compared; two fresh
    // instances are equal.
    if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
    if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two hashes as 31*h(entries) + h(meta), using 0 for null; e.g. hashes 5 and 7 give
    // 31*5 + 7 = 162. The same two fields as equals keep the two methods consistent.
    int result = 0;
    result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
    result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PharmacyServices{" +
            "entries=" + entries +
            ", meta=" + meta +
            '}';
  }

  @Nonnull
  public PharmacyServicesImpl newCopy() {
    return new PharmacyServicesImpl(this);
  }

  /**
   * Returns a new ArrayList with a new PharmacyServiceImpl built from each non-null element; null
   * elements stay null, and a null list returns null.
   */
  private List<PharmacyService> deepCopyPharmacyServiceList(List<PharmacyService> source) {
    if (source == null) {
      return null;
    }

    List<PharmacyService> copy = new ArrayList<>();
    for(final PharmacyService sourceItem : source) {
      copy.add(sourceItem == null ? null : new PharmacyServiceImpl(sourceItem));
    }

    return copy;
  }

  @Override
  public void copyFrom(@Nonnull PharmacyServices source) {
    this.entries = deepCopyPharmacyServiceList(source.getEntries());

    // Builds a new PaginationMetaImpl from the source's meta rather than sharing the source's
    // object; null stays null.
    this.meta = source.getMeta() == null ? null : new com.pelmera.core.graphql.model.PaginationMetaImpl(source.getMeta());
  }

  @Nonnull
  public static PharmacyServicesImpl.Builder builder() {
    return new PharmacyServicesImpl.Builder();
  }

  @Nonnull
  public static PharmacyServicesImpl.Builder builder(@Nonnull PharmacyServices instance) {
    return new PharmacyServicesImpl.Builder(instance);
  }

  /**
   * Changes nothing and returns this; the mapper and Builder.build both call it before handing out
   * an instance.
   */
  public PharmacyServicesImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({"entries","meta"})
  public static class Builder {
    private final PharmacyServicesImpl instance;

    public Builder() {
      this.instance = new PharmacyServicesImpl();
    }

    // Starts from a copy made through copyFrom, so edits made through this builder leave the
    // source's fields unchanged.
    public Builder(@Nonnull PharmacyServices source) {
      this.instance = new PharmacyServicesImpl(source);
    }

    // Stores the given list itself, not a copy, so later changes to that list show through
    // getEntries.
    public PharmacyServicesImpl.Builder entries(@Nonnull List<com.pelmera.core.graphql.model.PharmacyService> value) {
      this.instance.setEntries(value);
      return this;
    }

    public PharmacyServicesImpl.Builder meta(@Nonnull com.pelmera.core.graphql.model.PaginationMeta value) {
      this.instance.setMeta(value);
      return this;
    }

    @Nonnull
    public PharmacyServicesImpl build() {
      return this.instance.applyDefaults();
    }
  }
}
