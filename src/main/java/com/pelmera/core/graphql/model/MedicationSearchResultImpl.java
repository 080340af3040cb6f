/*
 * Mutable implementation of MedicationSearchResult with a builder, copy support and value-based
 * equality. The package-private no-arg constructor is used by the Builder and by
 * MedicationSearchResultMapper. The public copy constructor, newCopy and Builder(source) all go
 * through copyFrom.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class MedicationSearchResultImpl implements MedicationSearchResult, SCRATCHMutableCopyable<MedicationSearchResult> {
  @Nonnull String name;
  @Nonnull String slug;

  public MedicationSearchResultImpl(MedicationSearchResult other) {
    this();
    copyFrom(other);
  }

  MedicationSearchResultImpl() {
    
  }

  @Nonnull
  public String getName() {
    return name;
  }

  @Nonnull
  public String getSlug() {
    return slug;
  }

  public void setName(@Nonnull String name) {
    this.name = name;
  }

  public void setSlug(@Nonnull String slug) {
    this.slug = slug;
  }

  /**
   * Equality requires exactly this class, so a different implementation of the interface with the
   * same values is not equal. Name and slug must both match, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    com.pelmera.core.graphql.model.MedicationSearchResult that = (com.pelmera.core.graphql.model.MedicationSearchResult) object;
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the two field hashes as 31*h(name)+h(slug), with null counting as 0. For example,
   * name "a" (97) and slug "b" (98) give 31*97+98 = 3105.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MedicationSearchResult{" +
            java.lang.String.format("name=%s", name)
            + ", " + java.lang.String.format("slug=%s", slug)
            + "}";
  }

  @Nonnull
  public MedicationSearchResultImpl newCopy() {
    return new MedicationSearchResultImpl(this);
  }

  /**
   * Copies the two string references; no deeper copy is needed because String is immutable.
   */
  public void copyFrom(@Nonnull MedicationSearchResult source) {
    name = source.getName();
    slug = source.getSlug();
  }

  @Nonnull
  public static MedicationSearchResultImpl.Builder builder() {
    return new MedicationSearchResultImpl.Builder();
  }

  @Nonnull
  public static MedicationSearchResultImpl.Builder builder(@Nonnull com.pelmera.core.graphql.model.MedicationSearchResult source) {
    return new MedicationSearchResultImpl.Builder(source);
  }

  public MedicationSearchResultImpl applyDefaults() {
    return this;
  }

  /**
   * The annotation names the two fields, name and slug. build only calls applyDefaults, which here
   * returns the instance unchanged, so repeated build calls on one Builder return the same
   * instance.
   */
  @SCRATCHBuilderCheck({"name","slug"})
  public static class Builder {
    private final MedicationSearchResultImpl instance;

    public Builder() {
      instance = new MedicationSearchResultImpl();
    }

    public Builder(@Nonnull com.pelmera.core.graphql.model.MedicationSearchResult source) {
      instance = new MedicationSearchResultImpl(source);
    }

    public MedicationSearchResultImpl.Builder name(@Nonnull String name) {
      instance.setName(name);
      return this;
    }

    public MedicationSearchResultImpl.Builder slug(@Nonnull String slug) {
      instance.setSlug(slug);
      return this;
    }

    @Nonnull
    public MedicationSearchResultImpl build() {
      return instance.applyDefaults();
    }
  }

}
