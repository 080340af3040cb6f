/*
 * Holds one job province as three strings plus a list of JobRegion values, and lets it be built,
 * copied, compared and printed. The copy constructor, newCopy and Builder(existing) all go through
 * copyFrom. copyFrom shares the string references but rebuilds the regions list with a new
 * JobRegionImpl per element. Setters and the Builder store whatever list they are given, without
 * copying. The @Nonnull marks are not checked here, so equals and hashCode still handle null
 * fields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * POJO for JobProvince objects
 */
@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobProvinceImpl implements JobProvince, SCRATCHMutableCopyable<JobProvince> {
  @Nonnull
  String alternateLocaleName;

  @Nonnull
  String id;

  @Nonnull
  String name;

  // Shared with the caller when set through setRegions or Builder.regions; only copyFrom gives
  // this object a list of its own.
  @Nonnull
  List<JobRegion> regions;

  public JobProvinceImpl(JobProvince fromImpl) {
    this();
    copyFrom(fromImpl);
  }

  JobProvinceImpl() {
  }

  @Nonnull
  @Override
  public String getAlternateLocaleName() {
    return alternateLocaleName;
  }

  @Nonnull
  @Override
  public String getId() {
    return id;
  }

  @Nonnull
  @Override
  public String getName() {
    return name;
  }

  @Nonnull
  @Override
  public List<JobRegion> getRegions() {
    return regions;
  }

  public void setAlternateLocaleName(@Nonnull String alternateLocaleName) {
    this.alternateLocaleName = alternateLocaleName;
  }

  public void setId(@Nonnull String id) {
    this.id = id;
  }

  public void setName(@Nonnull String name) {
    this.name = name;
  }

  // Stores the caller's list itself, so later changes to that list show through this province.
  public void setRegions(@Nonnull List<JobRegion> regions) {
    this.regions = regions;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Needs the exact same runtime class, so another JobProvince implementation is never equal to
    // this one even with identical values.
    if (other == null || getClass() != other.getClass()) return false;
    JobProvince otherObject = (JobProvince) other;

    if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(otherObject.getAlternateLocaleName()) : otherObject.getAlternateLocaleName() != null) {
      return false;
    }

    if (getId() != null ? !getId().equals(otherObject.getId()) : otherObject.getId() != null) {
      return false;
    }

    if (getName() != null ? !getName().equals(otherObject.getName()) : otherObject.getName() != null) {
      return false;
    }

    // Lists compare element by element in order, so the same regions in a different order make two
    // provinces unequal.
    if (getRegions() != null ? !getRegions().equals(otherObject.getRegions()) : otherObject.getRegions() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four field hashes with 31, null counting as 0; all-null fields give 0, and with
    // only name set to "a" (hash 97) the steps give 0, 0, 97, then 3007.
    int result = 0;
    result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getRegions() != null ? getRegions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobProvince{"+
        "alternateLocaleName=" + alternateLocaleName +
        ", id=" + id +
        ", name=" + name +
        ", regions=" + regions +
        "}";
  }

  @Nonnull
  @Override
  public JobProvinceImpl newCopy() {
    return new JobProvinceImpl(this);
  }

  // Returns null for a null list. Otherwise it returns a new ArrayList of the same length and
  // order, where each non-null element is replaced by a JobRegionImpl copied from it and null
  // elements stay null. The new list is modifiable even when the source list was not.
  private List<JobRegion> copyRegions(List<JobRegion> regions) {
    if (regions == null) {
      return null;
    }

    List<JobRegion> result = new ArrayList<>();
    for (JobRegion element : regions) {
      result.add(element == null ? null : new JobRegionImpl(element));
    }

    return result;
  }

  @Override
  public void copyFrom(@Nonnull JobProvince fromImpl) {
    this.alternateLocaleName = fromImpl.getAlternateLocaleName();
    this.id = fromImpl.getId();
    this.name = fromImpl.getName();
    // Regions go through copyRegions, so the two provinces never share the list or its region
    // objects.
    this.regions = copyRegions(fromImpl.getRegions());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull JobProvince existing) {
    return new Builder(existing);
  }

  // Sets nothing and returns this, so build() returns the builder's own instance.
  public JobProvinceImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({
      "alternateLocaleName",
      "id",
      "name",
      "regions"
  })
  public static class Builder {
    // Every builder call mutates this one object, and build() returns it uncopied, so later
    // builder calls still change a built province.
    private final JobProvinceImpl instance;

    public Builder() {
      instance = new JobProvinceImpl();
    }

    // Copies existing, including a fresh regions list, so building from it never changes the
    // source.
    public Builder(@Nonnull JobProvince existing) {
      instance = new JobProvinceImpl(existing);
    }

    public Builder alternateLocaleName(@Nonnull String alternateLocaleName) {
      instance.setAlternateLocaleName(alternateLocaleName);
      return this;
    }

    public Builder id(@Nonnull String id) {
      instance.setId(id);
      return this;
    }

    public Builder name(@Nonnull String name) {
      instance.setName(name);
      return this;
    }

    // Stores the given list as is, so the caller and the built province share it.
    public Builder regions(@Nonnull List<JobRegion> list) {
      instance.setRegions(list);
      return this;
    }

    @Nonnull
    public JobProvinceImpl build() {
      return instance.applyDefaults();
    }
  }
}
