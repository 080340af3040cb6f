/*
 * Mutable value object for one job record, with a nested Builder, value equality and deep copying.
 * Its 27 fields are filled either one by one through the setters and Builder methods, which keep
 * the references they are given, or all at once through copyFrom. copyFrom rebuilds nested objects
 * with their Impl copy constructors and copies lists element by element, while strings and boxed
 * numbers are shared. A Builder wraps a single JobImpl and build returns that same instance, so
 * the usual order is builder(), setter calls, then build(). equals and hashCode walk the fields in
 * the same order through the getters and treat null as a value, which keeps them consistent.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements Job for read access and SCRATCHMutableCopyable<Job> through newCopy and copyFrom; no
 * member is synchronized.
 */
public class JobImpl implements Job, SCRATCHMutableCopyable<Job> {
  @Nonnull
  JobAddress address;

  @Nonnull
  String alternateLocaleDescription;

  @Nonnull
  String alternateLocaleSlug;

  @Nonnull
  String alternateLocaleTitle;

  @Nonnull
  JobApplicationChannels applicationChannels;

  @Nonnull
  String applicationEndedAt;

  @Nonnull
  JobCity city;

  @Nonnull
  List<JobCondition> conditions;

  @Nonnull
  JobContact contact;

  @Nonnull
  String description;

  @Nonnull
  String endedAt;

  /**
   * Boxed Double, so equals compares it with Double.equals: NaN matches NaN, while 0.0 and -0.0 do
   * not match, unlike a primitive == comparison.
   */
  @Nonnull
  Double hoursPerWeek;

  @Nonnull
  String id;

  @Nonnull
  JobLocationType locationType;

  /**
   * Boxed Integer, compared in equals with Integer.equals rather than ==, so two separately boxed
   * equal counts still match.
   */
  @Nonnull
  Integer openPositionCount;

  @Nullable
  Pharmacy pharmacy;

  @Nullable
  String pharmacyFullName;

  @Nonnull
  List<JobPosition> positions;

  @Nonnull
  JobProvince province;

  @Nonnull
  List<JobQuality> qualities;

  @Nonnull
  JobRegion region;

  @Nonnull
  List<JobRequirement> requirements;

  @Nonnull
  List<JobResponsability> responsibilities;

  @Nonnull
  String slug;

  @Nonnull
  String startedAt;

  @Nonnull
  String title;

  @Nonnull
  List<JobWorkAvailability> workAvailabilities;

  /**
   * Runs the empty constructor, then copyFrom, so the new job holds fresh nested objects and fresh
   * lists and shares only strings and boxed numbers with from.
   */
  public JobImpl(Job from) {
    this();
    copyFrom(from);
  }

  /**
   * Package-private and leaves all fields null; Builder() uses it so a job can be filled in field
   * by field.
   */
  JobImpl() {
  }

  @Nonnull
  @Override
  public JobAddress getAddress() {
    return address;
  }

  @Nonnull
  @Override
  public String getAlternateLocaleDescription() {
    return alternateLocaleDescription;
  }

  @Nonnull
  @Override
  public String getAlternateLocaleSlug() {
    return alternateLocaleSlug;
  }

  @Nonnull
  @Override
  public String getAlternateLocaleTitle() {
    return alternateLocaleTitle;
  }

  @Nonnull
  @Override
  public JobApplicationChannels getApplicationChannels() {
    return applicationChannels;
  }

  @Nonnull
  @Override
  public String getApplicationEndedAt() {
    return applicationEndedAt;
  }

  @Nonnull
  @Override
  public JobCity getCity() {
    return city;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing items through it changes
   * this job and its hashCode.
   */
  @Nonnull
  @Override
  public List<JobCondition> getConditions() {
    return conditions;
  }

  @Nonnull
  @Override
  public JobContact getContact() {
    return contact;
  }

  @Nonnull
  @Override
  public String getDescription() {
    return description;
  }

  @Nonnull
  @Override
  public String getEndedAt() {
    return endedAt;
  }

  @Nonnull
  @Override
  public Double getHoursPerWeek() {
    return hoursPerWeek;
  }

  @Nonnull
  @Override
  public String getId() {
    return id;
  }

  @Nonnull
  @Override
  public JobLocationType getLocationType() {
    return locationType;
  }

  @Nonnull
  @Override
  public Integer getOpenPositionCount() {
    return openPositionCount;
  }

  @Nullable
  @Override
  public Pharmacy getPharmacy() {
    return pharmacy;
  }

  @Nullable
  @Override
  public String getPharmacyFullName() {
    return pharmacyFullName;
  }

  @Nonnull
  @Override
  public List<JobPosition> getPositions() {
    return positions;
  }

  @Nonnull
  @Override
  public JobProvince getProvince() {
    return province;
  }

  @Nonnull
  @Override
  public List<JobQuality> getQualities() {
    return qualities;
  }

  @Nonnull
  @Override
  public JobRegion getRegion() {
    return region;
  }

  @Nonnull
  @Override
  public List<JobRequirement> getRequirements() {
    return requirements;
  }

  @Nonnull
  @Override
  public List<JobResponsability> getResponsibilities() {
    return responsibilities;
  }

  @Nonnull
  @Override
  public String getSlug() {
    return slug;
  }

  @Nonnull
  @Override
  public String getStartedAt() {
    return startedAt;
  }

  @Nonnull
  @Override
  public String getTitle() {
    return title;
  }

  @Nonnull
  @Override
  public List<JobWorkAvailability> getWorkAvailabilities() {
    return workAvailabilities;
  }

  /**
   * Setters store the reference they receive with no copy or null check, so a list or nested
   * object passed in stays shared with the caller; copyFrom is the path that makes independent
   * copies.
   */
  public void setAddress(@Nonnull JobAddress address) {
    this.address = address;
  }

  public void setAlternateLocaleDescription(@Nonnull String alternateLocaleDescription) {
    this.alternateLocaleDescription = alternateLocaleDescription;
  }

  public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
    this.alternateLocaleSlug = alternateLocaleSlug;
  }

  public void setAlternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
    this.alternateLocaleTitle = alternateLocaleTitle;
  }

  public void setApplicationChannels(@Nonnull JobApplicationChannels applicationChannels) {
    this.applicationChannels = applicationChannels;
  }

  public void setApplicationEndedAt(@Nonnull String applicationEndedAt) {
    this.applicationEndedAt = applicationEndedAt;
  }

  public void setCity(@Nonnull JobCity city) {
    this.city = city;
  }

  public void setConditions(@Nonnull List<JobCondition> conditions) {
    this.conditions = conditions;
  }

  public void setContact(@Nonnull JobContact contact) {
    this.contact = contact;
  }

  public void setDescription(@Nonnull String description) {
    this.description = description;
  }

  public void setEndedAt(@Nonnull String endedAt) {
    this.endedAt = endedAt;
  }

  public void setHoursPerWeek(@Nonnull Double hoursPerWeek) {
    this.hoursPerWeek = hoursPerWeek;
  }

  public void setId(@Nonnull String id) {
    this.id = id;
  }

  public void setLocationType(@Nonnull JobLocationType locationType) {
    this.locationType = locationType;
  }

  public void setOpenPositionCount(@Nonnull Integer openPositionCount) {
    this.openPositionCount = openPositionCount;
  }

  public void setPharmacy(@Nullable Pharmacy pharmacy) {
    this.pharmacy = pharmacy;
  }

  public void setPharmacyFullName(@Nullable String pharmacyFullName) {
    this.pharmacyFullName = pharmacyFullName;
  }

  public void setPositions(@Nonnull List<JobPosition> positions) {
    this.positions = positions;
  }

  public void setProvince(@Nonnull JobProvince province) {
    this.province = province;
  }

  public void setQualities(@Nonnull List<JobQuality> qualities) {
    this.qualities = qualities;
  }

  public void setRegion(@Nonnull JobRegion region) {
    this.region = region;
  }

  public void setRequirements(@Nonnull List<JobRequirement> requirements) {
    this.requirements = requirements;
  }

  public void setResponsibilities(@Nonnull List<JobResponsability> responsibilities) {
    this.responsibilities = responsibilities;
  }

  public void setSlug(@Nonnull String slug) {
    this.slug = slug;
  }

  public void setStartedAt(@Nonnull String startedAt) {
    this.startedAt = startedAt;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }

  public void setWorkAvailabilities(@Nonnull List<JobWorkAvailability> workAvailabilities) {
    this.workAvailabilities = workAvailabilities;
  }

  /**
   * Requires the exact same runtime class, so a JobImpl never equals an instance of a subclass or
   * of another Job implementation, even with identical values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    // The class check above guarantees o is a JobImpl; its fields are still read through the Job
    // getters.
    Job job = (Job) o;

    // Each line compares one field, treating two nulls as equal and one null as unequal; the first
    // mismatch returns false, and the field order matches hashCode.
    if (getAddress() != null ? !getAddress().equals(job.getAddress()) : job.getAddress() != null) return false;
    if (getAlternateLocaleDescription() != null ? !getAlternateLocaleDescription().equals(job.getAlternateLocaleDescription()) : job.getAlternateLocaleDescription() != null) return false;
    if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(job.getAlternateLocaleSlug()) : job.getAlternateLocaleSlug() != null) return false;
    if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(job.getAlternateLocaleTitle()) : job.getAlternateLocaleTitle() != null) return false;
    if (getApplicationChannels() != null ? !getApplicationChannels().equals(job.getApplicationChannels()) : job.getApplicationChannels() != null) return false;
    if (getApplicationEndedAt() != null ? !getApplicationEndedAt().equals(job.getApplicationEndedAt()) : job.getApplicationEndedAt() != null) return false;
    if (getCity() != null ? !getCity().equals(job.getCity()) : job.getCity() != null) return false;
    // Lists compare with List.equals, element by element and in order, so the same conditions
    // listed in another order make the jobs unequal.
    if (getConditions() != null ? !getConditions().equals(job.getConditions()) : job.getConditions() != null) return false;
    if (getContact() != null ? !getContact().equals(job.getContact()) : job.getContact() != null) return false;
    if (getDescription() != null ? !getDescription().equals(job.getDescription()) : job.getDescription() != null) return false;
    if (getEndedAt() != null ? !getEndedAt().equals(job.getEndedAt()) : job.getEndedAt() != null) return false;
    if (getHoursPerWeek() != null ? !getHoursPerWeek().equals(job.getHoursPerWeek()) : job.getHoursPerWeek() != null) return false;
    if (getId() != null ? !getId().equals(job.getId()) : job.getId() != null) return false;
    if (getLocationType() != null ? !getLocationType().equals(job.getLocationType()) : job.getLocationType() != null) return false;
    if (getOpenPositionCount() != null ? !getOpenPositionCount().equals(job.getOpenPositionCount()) : job.getOpenPositionCount() != null) return false;
    if (getPharmacy() != null ? !getPharmacy().equals(job.getPharmacy()) : job.getPharmacy() != null) return false;
    if (getPharmacyFullName() != null ? !getPharmacyFullName().equals(job.getPharmacyFullName()) : job.getPharmacyFullName() != null) return false;
    if (getPositions() != null ? !getPositions().equals(job.getPositions()) : job.getPositions() != null) return false;
    if (getProvince() != null ? !getProvince().equals(job.getProvince()) : job.getProvince() != null) return false;
    if (getQualities() != null ? !getQualities().equals(job.getQualities()) : job.getQualities() != null) return false;
    if (getRegion() != null ? !getRegion().equals(job.getRegion()) : job.getRegion() != null) return false;
    if (getRequirements() != null ? !getRequirements().equals(job.getRequirements()) : job.getRequirements() != null) return false;
    if (getResponsibilities() != null ? !getResponsibilities().equals(job.getResponsibilities()) : job.getResponsibilities() != null) return false;
    if (getSlug() != null ? !getSlug().equals(job.getSlug()) : job.getSlug() != null) return false;
    if (getStartedAt() != null ? !getStartedAt().equals(job.getStartedAt()) : job.getStartedAt() != null) return false;
    if (getTitle() != null ? !getTitle().equals(job.getTitle()) : job.getTitle() != null) return false;
    // The last field returns its own comparison result directly instead of going through another
    // if.
    return getWorkAvailabilities() != null ? getWorkAvailabilities().equals(job.getWorkAvailabilities()) : job.getWorkAvailabilities() == null;
  }
    
  /**
   * Folds each field's hash into result with the multiplier 31 in the same order as equals,
   * counting null as 0, so equal jobs hash alike. For example, with only address set, to hash h,
   * and all else null, the result is h times 31 to the 26th power, wrapped to int.
   */
  @Override
  public int hashCode() {
    int result = getAddress() != null ? getAddress().hashCode() : 0;
    result = 31 * result + (getAlternateLocaleDescription() != null ? getAlternateLocaleDescription().hashCode() : 0);
    result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
    result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
    result = 31 * result + (getApplicationChannels() != null ? getApplicationChannels().hashCode() : 0);
    result = 31 * result + (getApplicationEndedAt() != null ? getApplicationEndedAt().hashCode() : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
    result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getEndedAt() != null ? getEndedAt().hashCode() : 0);
    result = 31 * result + (getHoursPerWeek() != null ? getHoursPerWeek().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getLocationType() != null ? getLocationType().hashCode() : 0);
    result = 31 * result + (getOpenPositionCount() != null ? getOpenPositionCount().hashCode() : 0);
    result = 31 * result + (getPharmacy() != null ? getPharmacy().hashCode() : 0);
    result = 31 * result + (getPharmacyFullName() != null ? getPharmacyFullName().hashCode() : 0);
    result = 31 * result + (getPositions() != null ? getPositions().hashCode() : 0);
    result = 31 * result + (getProvince() != null ? getProvince().hashCode() : 0);
    result = 31 * result + (getQualities() != null ? getQualities().hashCode() : 0);
    result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
    result = 31 * result + (getRequirements() != null ? getRequirements().hashCode() : 0);
    result = 31 * result + (getResponsibilities() != null ? getResponsibilities().hashCode() : 0);
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    result = 31 * result + (getStartedAt() != null ? getStartedAt().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getWorkAvailabilities() != null ? getWorkAvailabilities().hashCode() : 0);
    return result;
  }

  /**
   * Reads fields directly rather than through getters and prints each unset field as the text
   * null.
   */
  @Override
  public String toString() {
    return "Job{" +
            "address=" + address +
            ", alternateLocaleDescription=" + alternateLocaleDescription +
            ", alternateLocaleSlug=" + alternateLocaleSlug +
            ", alternateLocaleTitle=" + alternateLocaleTitle +
            ", applicationChannels=" + applicationChannels +
            ", applicationEndedAt=" + applicationEndedAt +
            ", city=" + city +
            ", conditions=" + conditions +
            ", contact=" + contact +
            ", description=" + description +
            ", endedAt=" + endedAt +
            ", hoursPerWeek=" + hoursPerWeek +
            ", id=" + id +
            ", locationType=" + locationType +
            ", openPositionCount=" + openPositionCount +
            ", pharmacy=" + pharmacy +
            ", pharmacyFullName=" + pharmacyFullName +
            ", positions=" + positions +
            ", province=" + province +
            ", qualities=" + qualities +
            ", region=" + region +
            ", requirements=" + requirements +
            ", responsibilities=" + responsibilities +
            ", slug=" + slug +
            ", startedAt=" + startedAt +
            ", title=" + title +
            ", workAvailabilities=" + workAvailabilities +
            '}';
  }

  /**
   * Declares JobImpl rather than Job as its return type; the copy is independent in the same way
   * as one made by the copy constructor.
   */
  @Nonnull
  @Override
  public JobImpl newCopy() {
    return new JobImpl(this);
  }

  /**
   * Returns null for a null list, otherwise a new ArrayList of the same length and order in which
   * each element is rebuilt with the JobConditionImpl copy constructor and null elements stay
   * null. For example, [a, null, b] becomes [new JobConditionImpl(a), null, new
   * JobConditionImpl(b)].
   */
  private List<JobCondition> deepCopyjava_util_List_com_pelmera_core_graphql_model_JobCondition_(List<JobCondition> _original) {
    if (_original  == null) return null;

    // The result is always a mutable ArrayList whatever the source list type was, so a copy of an
    // unmodifiable list can be changed.
    final List<JobCondition> copy = new ArrayList<>();
    for (JobCondition _value : _original) {
      copy.add(_value == null ? null : new JobConditionImpl(_value));
    }

    return copy;
  }

  /**
   * Same pattern as the JobCondition copy, rebuilding each element as a JobPositionImpl.
   */
  private List<JobPosition> deepCopyjava_util_List_com_pelmera_core_graphql_model_JobPosition_(List<JobPosition> _original) {
    if (_original  == null) return null;

    final List<JobPosition> copy = new ArrayList<>();
    for (JobPosition _value : _original) {
      copy.add(_value == null ? null : new JobPositionImpl(_value));
    }

    return copy;
  }

  /**
   * Same pattern, rebuilding each element as a JobQualityImpl.
   */
  private List<JobQuality> deepCopyjava_util_List_com_pelmera_core_graphql_model_JobQuality_(List<JobQuality> _original) {
    if (_original  == null) return null;

    final List<JobQuality> copy = new ArrayList<>();
    for (JobQuality _value : _original) {
      copy.add(_value == null ? null : new JobQualityImpl(_value));
    }

    return copy;
  }

  /**
   * Same pattern, rebuilding each element as a JobRequirementImpl.
   */
  private List<JobRequirement> deepCopyjava_util_List_com_pelmera_core_graphql_model_JobRequirement_(List<JobRequirement> _original) {
    if (_original  == null) return null;

    final List<JobRequirement> copy = new ArrayList<>();
    for (JobRequirement _value : _original) {
      copy.add(_value == null ? null : new JobRequirementImpl(_value));
    }

    return copy;
  }

  /**
   * Same pattern, rebuilding each element as a JobResponsabilityImpl.
   */
  private List<JobResponsability> deepCopyjava_util_List_com_pelmera_core_graphql_model_JobResponsability_(List<JobResponsability> _original) {
    if (_original  == null) return null;

    final List<JobResponsability> copy = new ArrayList<>();
    for (JobResponsability _value : _original) {
      copy.add(_value == null ? null : new JobResponsabilityImpl(_value));
    }

    return copy;
  }

  /**
   * Same pattern, rebuilding each element as a JobWorkAvailabilityImpl.
   */
  private List<JobWorkAvailability> deepCopyjava_util_List_com_pelmera_core_graphql_model_JobWorkAvailability_(List<JobWorkAvailability> _original) {
    if (_original  == null) return null;

    final List<JobWorkAvailability> copy = new ArrayList<>();
    for (JobWorkAvailability _value : _original) {
      copy.add(_value == null ? null : new JobWorkAvailabilityImpl(_value));
    }

    return copy;
  }

  /**
   * Overwrites every field of this job from from, including fields that are null in from, so none
   * of the previous state survives. from itself must be non-null, since its getters are called at
   * once.
   */
  @Override
  public void copyFrom(@Nonnull final Job from) {
    // Null in from stays null; a non-null value is rebuilt with the JobAddressImpl copy
    // constructor, and each nested object below follows the same check-then-copy pattern.
    this.address = from.getAddress() == null ? null : new JobAddressImpl(from.getAddress());
    // Strings are immutable, so sharing the reference is enough; Double and Integer fields below
    // are assigned the same way.
    this.alternateLocaleDescription = from.getAlternateLocaleDescription();
    this.alternateLocaleSlug = from.getAlternateLocaleSlug();
    this.alternateLocaleTitle = from.getAlternateLocaleTitle();
    this.applicationChannels = from.getApplicationChannels() == null ? null : new JobApplicationChannelsImpl(from.getApplicationChannels());
    this.applicationEndedAt = from.getApplicationEndedAt();
    this.city = from.getCity() == null ? null : new JobCityImpl(from.getCity());
    // Lists are rebuilt element by element, so this job and from share no list instance.
    this.conditions = deepCopyjava_util_List_com_pelmera_core_graphql_model_JobCondition_(from.getConditions());
    this.contact = from.getContact() == null ? null : new JobContactImpl(from.getContact());
    this.description = from.getDescription();
    this.endedAt = from.getEndedAt();
    this.hoursPerWeek = from.getHoursPerWeek();
    this.id = from.getId();
    this.locationType = from.getLocationType() == null ? null : new JobLocationTypeImpl(from.getLocationType());
    this.openPositionCount = from.getOpenPositionCount();
    // pharmacy, although nullable, is copied like the other nested objects, through PharmacyImpl.
    this.pharmacy = from.getPharmacy() == null ? null : new PharmacyImpl(from.getPharmacy());
    this.pharmacyFullName = from.getPharmacyFullName();
    this.positions = deepCopyjava_util_List_com_pelmera_core_graphql_model_JobPosition_(from.getPositions());
    this.province = from.getProvince() == null ? null : new JobProvinceImpl(from.getProvince());
    this.qualities = deepCopyjava_util_List_com_pelmera_core_graphql_model_JobQuality_(from.getQualities());
    this.region = from.getRegion() == null ? null : new JobRegionImpl(from.getRegion());
    this.requirements = deepCopyjava_util_List_com_pelmera_core_graphql_model_JobRequirement_(from.getRequirements());
    this.responsibilities = deepCopyjava_util_List_com_pelmera_core_graphql_model_JobResponsability_(from.getResponsibilities());
    this.slug = from.getSlug();
    this.startedAt = from.getStartedAt();
    this.title = from.getTitle();
    this.workAvailabilities = deepCopyjava_util_List_com_pelmera_core_graphql_model_JobWorkAvailability_(from.getWorkAvailabilities());
  }

  /**
   * Starts from an empty job; every field stays null until its Builder method is called.
   */
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts from a deep copy of from, so Builder calls change only the copy and never from itself.
   */
  @Nonnull
  public static Builder builder(@Nonnull final Job from) {
    return new Builder(from);
  }

  /**
   * Returns this unchanged; build returns whatever this method returns.
   */
  public JobImpl applyDefaults() {
    return this;
  }

  /**
   * The annotation names 25 fields, every field except pharmacy and pharmacyFullName.
   */
  @SCRATCHBuilderCheck({"address","alternateLocaleDescription","alternateLocaleSlug","alternateLocaleTitle","applicationChannels","applicationEndedAt","city","conditions","contact","description","endedAt","hoursPerWeek","id","locationType","openPositionCount","positions","province","qualities","region","requirements","responsibilities","slug","startedAt","title","workAvailabilities"})
  public static class Builder {
    // The single job being filled in; each Builder method calls the matching setter on it and
    // returns the Builder for chaining.
    private final JobImpl _value;

    public Builder() {
      this._value = new JobImpl();
    }

    // Copies from in full through the copy constructor before any Builder method runs.
    public Builder(@Nonnull final Job from) {
      this._value = new JobImpl(from);
    }

    // Stores the given object as-is through the setter, without copying, as every other Builder
    // method does.
    public Builder address(@Nonnull final JobAddress address) {
      _value.setAddress(address);
      return this;
    }

    public Builder alternateLocaleDescription(@Nonnull final String alternateLocaleDescription) {
      _value.setAlternateLocaleDescription(alternateLocaleDescription);
      return this;
    }

    public Builder alternateLocaleSlug(@Nonnull final String alternateLocaleSlug) {
      _value.setAlternateLocaleSlug(alternateLocaleSlug);
      return this;
    }

    public Builder alternateLocaleTitle(@Nonnull final String alternateLocaleTitle) {
      _value.setAlternateLocaleTitle(alternateLocaleTitle);
      return this;
    }

    public Builder applicationChannels(@Nonnull final JobApplicationChannels applicationChannels) {
      _value.setApplicationChannels(applicationChannels);
      return this;
    }

    public Builder applicationEndedAt(@Nonnull final String applicationEndedAt) {
      _value.setApplicationEndedAt(applicationEndedAt);
      return this;
    }

    public Builder city(@Nonnull final JobCity city) {
      _value.setCity(city);
      return this;
    }

    // The list is kept by reference, so later changes the caller makes to it show up in the built
    // job.
    public Builder conditions(@Nonnull final List<JobCondition> conditions) {
      _value.setConditions(conditions);
      return this;
    }

    public Builder contact(@Nonnull final JobContact contact) {
      _value.setContact(contact);
      return this;
    }

    public Builder description(@Nonnull final String description) {
      _value.setDescription(description);
      return this;
    }

    public Builder endedAt(@Nonnull final String endedAt) {
      _value.setEndedAt(endedAt);
      return this;
    }

    public Builder hoursPerWeek(@Nonnull final Double hoursPerWeek) {
      _value.setHoursPerWeek(hoursPerWeek);
      return this;
    }

    public Builder id(@Nonnull final String id) {
      _value.setId(id);
      return this;
    }

    public Builder locationType(@Nonnull final JobLocationType locationType) {
      _value.setLocationType(locationType);
      return this;
    }

    public Builder openPositionCount(@Nonnull final Integer openPositionCount) {
      _value.setOpenPositionCount(openPositionCount);
      return this;
    }

    public Builder pharmacy(@Nullable final Pharmacy pharmacy) {
      _value.setPharmacy(pharmacy);
      return this;
    }

    public Builder pharmacyFullName(@Nullable final String pharmacyFullName) {
      _value.setPharmacyFullName(pharmacyFullName);
      return this;
    }

    public Builder positions(@Nonnull final List<JobPosition> positions) {
      _value.setPositions(positions);
      return this;
    }

    public Builder province(@Nonnull final JobProvince province) {
      _value.setProvince(province);
      return this;
    }

    public Builder qualities(@Nonnull final List<JobQuality> qualities) {
      _value.setQualities(qualities);
      return this;
    }

    public Builder region(@Nonnull final JobRegion region) {
      _value.setRegion(region);
      return this;
    }

    public Builder requirements(@Nonnull final List<JobRequirement> requirements) {
      _value.setRequirements(requirements);
      return this;
    }

    public Builder responsibilities(@Nonnull final List<JobResponsability> responsibilities) {
      _value.setResponsibilities(responsibilities);
      return this;
    }

    public Builder slug(@Nonnull final String slug) {
      _value.setSlug(slug);
      return this;
    }

    public Builder startedAt(@Nonnull final String startedAt) {
      _value.setStartedAt(startedAt);
      return this;
    }

    public Builder title(@Nonnull final String title) {
      _value.setTitle(title);
      return this;
    }

    public Builder workAvailabilities(@Nonnull final List<JobWorkAvailability> workAvailabilities) {
      _value.setWorkAvailabilities(workAvailabilities);
      return this;
    }

    // Returns the Builder's own instance rather than a copy, so calling build twice yields the
    // same object, and Builder calls made after build change the job already returned.
    @Nonnull
    public JobImpl build() {
      return _value.applyDefaults();
    }
  }
}
