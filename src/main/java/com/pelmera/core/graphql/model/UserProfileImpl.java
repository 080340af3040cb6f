/*
 * Holds a mutable user profile of twenty-four properties behind the UserProfile interface, with
 * getters, setters, value equality, copying and a fluent builder. Instances come either from the
 * Builder, which wraps one instance and fills it through the setters, or from the copy
 * constructor, which runs copyFrom to take every property from another UserProfile. equals,
 * hashCode, toString and copyFrom each walk the same property list in the same order, so adding a
 * property means touching all four plus a getter, a setter and a Builder method. Nothing here
 * enforces the @Nonnull markers, so a property stays null until something assigns it.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * newCopy and copyFrom implement SCRATCHMutableCopyable<UserProfile> by moving references, not by
 * cloning values. Two copies therefore point at the same objects, for example the same
 * emailConsent instance. Reassigning a property through a setter on one copy leaves the other
 * copy's field unchanged.
 */
public class UserProfileImpl implements UserProfile, SCRATCHMutableCopyable<UserProfile> {
  @Nonnull
  String address;

  @Nullable
  String apartment;

  /**
   * The birth date is kept as a plain String. Nothing in this class parses it or checks its
   * format.
   */
  @Nonnull
  String birthDate;

  /**
   * The Boolean and Integer properties use wrapper types rather than primitives. They can
   * therefore be null before assignment, and equals compares them with equals, not with ==.
   */
  @Nonnull
  Boolean canObtainPointsForCompletion;

  @Nonnull
  Boolean canObtainPointsForEmailConsent;

  @Nonnull
  Boolean canRedeem;

  @Nonnull
  String city;

  @Nonnull
  String email;

  @Nullable
  UserProfileEmailConsent emailConsent;

  @Nonnull
  String firstName;

  @Nonnull
  UserProfileGender gender;

  @Nullable
  String highResolutionResource;

  @Nonnull
  Boolean isCompleted;

  @Nonnull
  UserProfileLanguage language;

  @Nonnull
  String lastName;

  @Nullable
  String mobilePhone;

  @Nullable
  String phoneNumber;

  @Nonnull
  Integer pointsForEmailConsent;

  @Nonnull
  Integer pointsForProfileCompletion;

  /**
   * The expiration date is also a plain String and may be null. No date logic here relates it to
   * the points or completion flags.
   */
  @Nullable
  String pointsForProfileCompletionExpirationDate;

  @Nonnull
  String postalCode;

  @Nullable
  String preferredPharmacy;

  @Nonnull
  UserProfileProvinceCode provinceCode;

  @Nullable
  String thumbnail;

  /**
   * This constructor is package-private. Code outside this package gets instances only through
   * builder(), the Builder constructors or the public copy constructor.
   */
  UserProfileImpl() {
  }

  /**
   * this() runs first so both constructors share one initialization path. copyFrom then overwrites
   * all twenty-four fields, so a null copy fails with NullPointerException at its first getter
   * call.
   */
  public UserProfileImpl(UserProfile copy) {
    this();
    copyFrom(copy);
  }

  @Override
  @Nonnull
  public String getAddress() {
    // Every getter returns the stored reference as it is, with no copying, defaulting or null
    // check. A @Nonnull getter can therefore still return null on an instance that was never
    // filled.
    return address;
  }

  @Override
  @Nullable
  public String getApartment() {
    return apartment;
  }

  @Override
  @Nonnull
  public String getBirthDate() {
    return birthDate;
  }

  @Override
  @Nonnull
  public Boolean getCanObtainPointsForCompletion() {
    return canObtainPointsForCompletion;
  }

  @Override
  @Nonnull
  public Boolean getCanObtainPointsForEmailConsent() {
    return canObtainPointsForEmailConsent;
  }

  @Override
  @Nonnull
  public Boolean getCanRedeem() {
    return canRedeem;
  }

  @Override
  @Nonnull
  public String getCity() {
    return city;
  }

  @Override
  @Nonnull
  public String getEmail() {
    return email;
  }

  @Override
  @Nullable
  public UserProfileEmailConsent getEmailConsent() {
    return emailConsent;
  }

  @Override
  @Nonnull
  public String getFirstName() {
    return firstName;
  }

  @Override
  @Nonnull
  public UserProfileGender getGender() {
    return gender;
  }

  @Override
  @Nullable
  public String getHighResolutionResource() {
    return highResolutionResource;
  }

  @Override
  @Nonnull
  public Boolean getIsCompleted() {
    return isCompleted;
  }

  @Override
  @Nonnull
  public UserProfileLanguage getLanguage() {
    return language;
  }

  @Override
  @Nonnull
  public String getLastName() {
    return lastName;
  }

  @Override
  @Nullable
  public String getMobilePhone() {
    return mobilePhone;
  }

  @Override
  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  @Nonnull
  public Integer getPointsForEmailConsent() {
    return pointsForEmailConsent;
  }

  @Override
  @Nonnull
  public Integer getPointsForProfileCompletion() {
    return pointsForProfileCompletion;
  }

  @Override
  @Nullable
  public String getPointsForProfileCompletionExpirationDate() {
    return pointsForProfileCompletionExpirationDate;
  }

  @Override
  @Nonnull
  public String getPostalCode() {
    return postalCode;
  }

  @Override
  @Nullable
  public String getPreferredPharmacy() {
    return preferredPharmacy;
  }

  @Override
  @Nonnull
  public UserProfileProvinceCode getProvinceCode() {
    return provinceCode;
  }

  @Override
  @Nullable
  public String getThumbnail() {
    return thumbnail;
  }

  public void setAddress(@Nonnull String address) {
    this.address = address;
  }

  public void setApartment(@Nullable String apartment) {
    this.apartment = apartment;
  }

  public void setBirthDate(@Nonnull String birthDate) {
    this.birthDate = birthDate;
  }

  public void setCanObtainPointsForCompletion(@Nonnull Boolean canObtainPointsForCompletion) {
    this.canObtainPointsForCompletion = canObtainPointsForCompletion;
  }

  public void setCanObtainPointsForEmailConsent(@Nonnull Boolean canObtainPointsForEmailConsent) {
    this.canObtainPointsForEmailConsent = canObtainPointsForEmailConsent;
  }

  public void setCanRedeem(@Nonnull Boolean canRedeem) {
    this.canRedeem = canRedeem;
  }

  public void setCity(@Nonnull String city) {
    this.city = city;
  }

  public void setEmail(@Nonnull String email) {
    this.email = email;
  }

  public void setEmailConsent(@Nullable UserProfileEmailConsent emailConsent) {
    this.emailConsent = emailConsent;
  }

  public void setFirstName(@Nonnull String firstName) {
    this.firstName = firstName;
  }

  public void setGender(@Nonnull UserProfileGender gender) {
    this.gender = gender;
  }

  public void setHighResolutionResource(@Nullable String highResolutionResource) {
    this.highResolutionResource = highResolutionResource;
  }

  public void setIsCompleted(@Nonnull Boolean isCompleted) {
    this.isCompleted = isCompleted;
  }

  public void setLanguage(@Nonnull UserProfileLanguage language) {
    this.language = language;
  }

  public void setLastName(@Nonnull String lastName) {
    this.lastName = lastName;
  }

  public void setMobilePhone(@Nullable String mobilePhone) {
    this.mobilePhone = mobilePhone;
  }

  public void setPhoneNumber(@Nullable String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setPointsForEmailConsent(@Nonnull Integer pointsForEmailConsent) {
    this.pointsForEmailConsent = pointsForEmailConsent;
  }

  public void setPointsForProfileCompletion(@Nonnull Integer pointsForProfileCompletion) {
    this.pointsForProfileCompletion = pointsForProfileCompletion;
  }

  public void setPointsForProfileCompletionExpirationDate(@Nullable String pointsForProfileCompletionExpirationDate) {
    this.pointsForProfileCompletionExpirationDate = pointsForProfileCompletionExpirationDate;
  }

  public void setPostalCode(@Nonnull String postalCode) {
    this.postalCode = postalCode;
  }

  public void setPreferredPharmacy(@Nullable String preferredPharmacy) {
    this.preferredPharmacy = preferredPharmacy;
  }

  public void setProvinceCode(@Nonnull UserProfileProvinceCode provinceCode) {
    this.provinceCode = provinceCode;
  }

  public void setThumbnail(@Nullable String thumbnail) {
    this.thumbnail = thumbnail;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UserProfile userProfile = (UserProfile) o;
    // Each line is a null-safe comparison. When this side is null the other must also be null;
    // otherwise the two values must be equal, and the first mismatch returns false. For example,
    // apartment null against "4B" returns false, while null against null moves on to the next
    // property.
    if (getAddress() != null ? !getAddress().equals(userProfile.getAddress()) : userProfile.getAddress() != null) return false;
    if (getApartment() != null ? !getApartment().equals(userProfile.getApartment()) : userProfile.getApartment() != null) return false;
    if (getBirthDate() != null ? !getBirthDate().equals(userProfile.getBirthDate()) : userProfile.getBirthDate() != null) return false;
    if (getCanObtainPointsForCompletion() != null ? !getCanObtainPointsForCompletion().equals(userProfile.getCanObtainPointsForCompletion()) : userProfile.getCanObtainPointsForCompletion() != null) return false;
    if (getCanObtainPointsForEmailConsent() != null ? !getCanObtainPointsForEmailConsent().equals(userProfile.getCanObtainPointsForEmailConsent()) : userProfile.getCanObtainPointsForEmailConsent() != null) return false;
    if (getCanRedeem() != null ? !getCanRedeem().equals(userProfile.getCanRedeem()) : userProfile.getCanRedeem() != null) return false;
    if (getCity() != null ? !getCity().equals(userProfile.getCity()) : userProfile.getCity() != null) return false;
    if (getEmail() != null ? !getEmail().equals(userProfile.getEmail()) : userProfile.getEmail() != null) return false;
    // emailConsent and the enum-typed properties are compared with their own equals. Whether two
    // nested consent values match is decided by that type, not here.
    if (getEmailConsent() != null ? !getEmailConsent().equals(userProfile.getEmailConsent()) : userProfile.getEmailConsent() != null) return false;
    if (getFirstName() != null ? !getFirstName().equals(userProfile.getFirstName()) : userProfile.getFirstName() != null) return false;
    if (getGender() != null ? !getGender().equals(userProfile.getGender()) : userProfile.getGender() != null) return false;
    if (getHighResolutionResource() != null ? !getHighResolutionResource().equals(userProfile.getHighResolutionResource()) : userProfile.getHighResolutionResource() != null) return false;
    if (getIsCompleted() != null ? !getIsCompleted().equals(userProfile.getIsCompleted()) : userProfile.getIsCompleted() != null) return false;
    if (getLanguage() != null ? !getLanguage().equals(userProfile.getLanguage()) : userProfile.getLanguage() != null) return false;
    if (getLastName() != null ? !getLastName().equals(userProfile.getLastName()) : userProfile.getLastName() != null) return false;
    if (getMobilePhone() != null ? !getMobilePhone().equals(userProfile.getMobilePhone()) : userProfile.getMobilePhone() != null) return false;
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(userProfile.getPhoneNumber()) : userProfile.getPhoneNumber() != null) return false;
    if (getPointsForEmailConsent() != null ? !getPointsForEmailConsent().equals(userProfile.getPointsForEmailConsent()) : userProfile.getPointsForEmailConsent() != null) return false;
    if (getPointsForProfileCompletion() != null ? !getPointsForProfileCompletion().equals(userProfile.getPointsForProfileCompletion()) : userProfile.getPointsForProfileCompletion() != null) return false;
    if (getPointsForProfileCompletionExpirationDate() != null ? !getPointsForProfileCompletionExpirationDate().equals(userProfile.getPointsForProfileCompletionExpirationDate()) : userProfile.getPointsForProfileCompletionExpirationDate() != null) return false;
    if (getPostalCode() != null ? !getPostalCode().equals(userProfile.getPostalCode()) : userProfile.getPostalCode() != null) return false;
    if (getPreferredPharmacy() != null ? !getPreferredPharmacy().equals(userProfile.getPreferredPharmacy()) : userProfile.getPreferredPharmacy() != null) return false;
    if (getProvinceCode() != null ? !getProvinceCode().equals(userProfile.getProvinceCode()) : userProfile.getProvinceCode() != null) return false;
    // The last property returns its comparison directly instead of another early return. true is
    // therefore reached only after all twenty-four properties have matched.
    return getThumbnail() != null ? getThumbnail().equals(userProfile.getThumbnail()) : userProfile.getThumbnail() == null;
  }

  @Override
  public int hashCode() {
    // Starts from the address hash, or 0 when address is null. Each later property is folded in as
    // 31 * result + hash, in the same order as equals. For example, address "a" (hash 97) and
    // apartment null give 31 * 97 + 0 = 3007 after the second step.
    int result = getAddress() != null ? getAddress().hashCode() : 0;
    result = 31 * result + (getApartment() != null ? getApartment().hashCode() : 0);
    result = 31 * result + (getBirthDate() != null ? getBirthDate().hashCode() : 0);
    result = 31 * result + (getCanObtainPointsForCompletion() != null ? getCanObtainPointsForCompletion().hashCode() : 0);
    result = 31 * result + (getCanObtainPointsForEmailConsent() != null ? getCanObtainPointsForEmailConsent().hashCode() : 0);
    result = 31 * result + (getCanRedeem() != null ? getCanRedeem().hashCode() : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getEmailConsent() != null ? getEmailConsent().hashCode() : 0);
    result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    result = 31 * result + (getHighResolutionResource() != null ? getHighResolutionResource().hashCode() : 0);
    result = 31 * result + (getIsCompleted() != null ? getIsCompleted().hashCode() : 0);
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
    result = 31 * result + (getMobilePhone() != null ? getMobilePhone().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getPointsForEmailConsent() != null ? getPointsForEmailConsent().hashCode() : 0);
    result = 31 * result + (getPointsForProfileCompletion() != null ? getPointsForProfileCompletion().hashCode() : 0);
    result = 31 * result + (getPointsForProfileCompletionExpirationDate() != null ? getPointsForProfileCompletionExpirationDate().hashCode() : 0);
    result = 31 * result + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
    result = 31 * result + (getPreferredPharmacy() != null ? getPreferredPharmacy().hashCode() : 0);
    result = 31 * result + (getProvinceCode() != null ? getProvinceCode().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    // Java int arithmetic wraps on overflow instead of throwing. Equal profiles still get equal
    // hashes because both methods use exactly the same twenty-four properties.
    return result;
  }

  @Override
  public String toString() {
    // The fields are read directly rather than through the getters. Null values print as "null",
    // and nested values use their own toString. The prefix is "UserProfile{" whatever the runtime
    // class.
    return "UserProfile{" +
            "address=" + address +", " +
            "apartment=" + apartment +", " +
            "birthDate=" + birthDate +", " +
            "canObtainPointsForCompletion=" + canObtainPointsForCompletion +", " +
            "canObtainPointsForEmailConsent=" + canObtainPointsForEmailConsent +", " +
            "canRedeem=" + canRedeem +", " +
            "city=" + city +", " +
            "email=" + email +", " +
            "emailConsent=" + emailConsent +", " +
            "firstName=" + firstName +", " +
            "gender=" + gender +", " +
            "highResolutionResource=" + highResolutionResource +", " +
            "isCompleted=" + isCompleted +", " +
            "language=" + language +", " +
            "lastName=" + lastName +", " +
            "mobilePhone=" + mobilePhone +", " +
            "phoneNumber=" + phoneNumber +", " +
            "pointsForEmailConsent=" + pointsForEmailConsent +", " +
            "pointsForProfileCompletion=" + pointsForProfileCompletion +", " +
            "pointsForProfileCompletionExpirationDate=" + pointsForProfileCompletionExpirationDate +", " +
            "postalCode=" + postalCode +", " +
            "preferredPharmacy=" + preferredPharmacy +", " +
            "provinceCode=" + provinceCode +", " +
            "thumbnail=" + thumbnail +
            "}";
  }

  @Override
  @Nonnull
  public UserProfileImpl newCopy() {
    // Returns a fresh instance built by the copy constructor, so the result equals this one but is
    // a separate object. Setters called on either object afterwards do not affect the other.
    return new UserProfileImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull UserProfile copy) {
    // Every field is overwritten, nullable ones included, so a null in the source clears the value
    // here rather than keeping the old one. Nothing is merged. The order matches equals and
    // hashCode to make omissions easy to spot.
    address = copy.getAddress();
    apartment = copy.getApartment();
    birthDate = copy.getBirthDate();
    canObtainPointsForCompletion = copy.getCanObtainPointsForCompletion();
    canObtainPointsForEmailConsent = copy.getCanObtainPointsForEmailConsent();
    canRedeem = copy.getCanRedeem();
    city = copy.getCity();
    email = copy.getEmail();
    emailConsent = copy.getEmailConsent();
    firstName = copy.getFirstName();
    gender = copy.getGender();
    highResolutionResource = copy.getHighResolutionResource();
    isCompleted = copy.getIsCompleted();
    language = copy.getLanguage();
    lastName = copy.getLastName();
    mobilePhone = copy.getMobilePhone();
    phoneNumber = copy.getPhoneNumber();
    pointsForEmailConsent = copy.getPointsForEmailConsent();
    pointsForProfileCompletion = copy.getPointsForProfileCompletion();
    pointsForProfileCompletionExpirationDate = copy.getPointsForProfileCompletionExpirationDate();
    postalCode = copy.getPostalCode();
    preferredPharmacy = copy.getPreferredPharmacy();
    provinceCode = copy.getProvinceCode();
    thumbnail = copy.getThumbnail();
  }

  @Nonnull
  public static Builder builder() {
    // Starts from an empty instance in which all twenty-four properties are null.
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull UserProfile copy) {
    // Starts from a copy of the given profile, so chained calls override only the properties they
    // name. For example, builder(p).city("X").build() yields p's values with only city changed,
    // and p itself is left untouched.
    return new Builder(copy);
  }

  /**
   * Returns the same instance unchanged and supplies no defaults. build therefore hands back
   * whatever the setters left, nulls included.
   */
  public UserProfileImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({"address", "birthDate", "canObtainPointsForCompletion","canObtainPointsForEmailConsent","canRedeem", "city", "email", "firstName", "gender", "isCompleted", "language", "lastName", "pointsForEmailConsent", "pointsForProfileCompletion", "postalCode", "provinceCode"})
  public static class Builder {
    // A Builder owns a single instance for its whole life. Every chained call mutates that one
    // object in place.
    private final UserProfileImpl instance;

    public Builder() {
      this.instance = new UserProfileImpl();
    }

    public Builder(@Nonnull UserProfile copy) {
      this.instance = new UserProfileImpl(copy);
    }

    // Each Builder method delegates to the matching setter and returns this for chaining. Setting
    // the same property twice keeps the last value.
    public Builder address(@Nonnull String address) {
      instance.setAddress(address);
      return this;
    }

    public Builder apartment(@Nullable String apartment) {
      instance.setApartment(apartment);
      return this;
    }

    public Builder birthDate(@Nonnull String birthDate) {
      instance.setBirthDate(birthDate);
      return this;
    }

    public Builder canObtainPointsForCompletion(@Nonnull Boolean canObtainPointsForCompletion) {
      instance.setCanObtainPointsForCompletion(canObtainPointsForCompletion);
      return this;
    }

    public Builder canObtainPointsForEmailConsent(@Nonnull Boolean canObtainPointsForEmailConsent) {
      instance.setCanObtainPointsForEmailConsent(canObtainPointsForEmailConsent);
      return this;
    }

    public Builder canRedeem(@Nonnull Boolean canRedeem) {
      instance.setCanRedeem(canRedeem);
      return this;
    }

    public Builder city(@Nonnull String city) {
      instance.setCity(city);
      return this;
    }

    public Builder email(@Nonnull String email) {
      instance.setEmail(email);
      return this;
    }

    public Builder emailConsent(@Nullable UserProfileEmailConsent emailConsent) {
      instance.setEmailConsent(emailConsent);
      return this;
    }

    public Builder firstName(@Nonnull String firstName) {
      instance.setFirstName(firstName);
      return this;
    }

    public Builder gender(@Nonnull UserProfileGender gender) {
      instance.setGender(gender);
      return this;
    }

    public Builder highResolutionResource(@Nullable String highResolutionResource) {
      instance.setHighResolutionResource(highResolutionResource);
      return this;
    }

    public Builder isCompleted(@Nonnull Boolean isCompleted) {
      instance.setIsCompleted(isCompleted);
      return this;
    }

    public Builder language(@Nonnull UserProfileLanguage language) {
      instance.setLanguage(language);
      return this;
    }

    public Builder lastName(@Nonnull String lastName) {
      instance.setLastName(lastName);
      return this;
    }

    public Builder mobilePhone(@Nullable String mobilePhone) {
      instance.setMobilePhone(mobilePhone);
      return this;
    }

    public Builder phoneNumber(@Nullable String phoneNumber) {
      instance.setPhoneNumber(phoneNumber);
      return this;
    }

    public Builder pointsForEmailConsent(@Nonnull Integer pointsForEmailConsent) {
      instance.setPointsForEmailConsent(pointsForEmailConsent);
      return this;
    }

    public Builder pointsForProfileCompletion(@Nonnull Integer pointsForProfileCompletion) {
      instance.setPointsForProfileCompletion(pointsForProfileCompletion);
      return this;
    }

    public Builder pointsForProfileCompletionExpirationDate(@Nullable String pointsForProfileCompletionExpirationDate) {
      instance.setPointsForProfileCompletionExpirationDate(pointsForProfileCompletionExpirationDate);
      return this;
    }

    public Builder postalCode(@Nonnull String postalCode) {
      instance.setPostalCode(postalCode);
      return this;
    }

    public Builder preferredPharmacy(@Nullable String preferredPharmacy) {
      instance.setPreferredPharmacy(preferredPharmacy);
      return this;
    }

    public Builder provinceCode(@Nonnull UserProfileProvinceCode provinceCode) {
      instance.setProvinceCode(provinceCode);
      return this;
    }

    public Builder thumbnail(@Nullable String thumbnail) {
      instance.setThumbnail(thumbnail);
      return this;
    }

    @Nonnull
    public UserProfileImpl build() {
      // build returns the wrapped instance itself, not a copy. Calling build twice gives the same
      // object, and any Builder call made after build changes an object that has already been
      // handed out.
      return instance.applyDefaults();
    }
  }
}
