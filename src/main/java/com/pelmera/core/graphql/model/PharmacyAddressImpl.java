/*
 * Mutable implementation of PharmacyAddress, built through its nested Builder or copied from any
 * other PharmacyAddress. The builder writes straight into one instance, and build returns that
 * same object after applyDefaults, which leaves it unchanged. Value equality, hashing and the text
 * form all cover the six string fields, and newCopy and copyFrom copy them field by field.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyAddressImpl implements PharmacyAddress, SCRATCHMutableCopyable<PharmacyAddress>  {



  @SCRATCHBuilderCheck(value = {"city", "civicNumber", "province", "street", "zipCode"})
  public static class Builder {

    // Every setter call and build use this single instance. Changing the builder after build also
    // changes the object already returned, and calling build twice returns the same object.
    private final PharmacyAddressImpl instance;

    public Builder() {
      instance = new PharmacyAddressImpl();
    }

    // Starts from a copy of source, so the builder can change fields without touching source.
    public Builder(@Nonnull PharmacyAddress source) {
      instance = new PharmacyAddressImpl(source);
    }

    public Builder apartment(@Nullable String apartment) {
      instance.setApartment(apartment);
      return this;
    }

    public Builder city(@Nonnull String city) {
      instance.setCity(city);
      return this;
    }

    public Builder civicNumber(@Nonnull String civicNumber) {
      instance.setCivicNumber(civicNumber);
      return this;
    }

    public Builder province(@Nonnull String province) {
      instance.setProvince(province);
      return this;
    }

    public Builder street(@Nonnull String street) {
      instance.setStreet(street);
      return this;
    }

    public Builder zipCode(@Nonnull String zipCode) {
      instance.setZipCode(zipCode);
      return this;
    }

    @Nonnull
    public PharmacyAddressImpl build() {
      return instance.applyDefaults();
    }

  }

  /**
   * The fields are package-private, so code in this package can read and set them directly without
   * the setters.
   */
  @Nullable
  String apartment;
  @Nonnull
  String city;
  @Nonnull
  String civicNumber;
  @Nonnull
  String province;
  @Nonnull
  String street;
  @Nonnull
  String zipCode;

  /**
   * Copies all six fields from source through copyFrom. The strings are shared, which has no
   * effect on either object because String is immutable.
   */
  public PharmacyAddressImpl(PharmacyAddress source) {
    this();
    copyFrom(source);
  }

  /**
   * Package-private; outside the package, instances come from builder() or the copy constructor.
   */
  PharmacyAddressImpl() {
  }

  @Nullable
  public String getApartment() {
    return apartment;
  }

  @Nonnull
  public String getCity() {
    return city;
  }

  @Nonnull
  public String getCivicNumber() {
    return civicNumber;
  }

  @Nonnull
  public String getProvince() {
    return province;
  }

  @Nonnull
  public String getStreet() {
    return street;
  }

  @Nonnull
  public String getZipCode() {
    return zipCode;
  }

  public void setApartment(@Nullable String apartment) {
    this.apartment = apartment;
  }

  public void setCity(@Nonnull String city) {
    this.city = city;
  }

  public void setCivicNumber(@Nonnull String civicNumber) {
    this.civicNumber = civicNumber;
  }

  public void setProvince(@Nonnull String province) {
    this.province = province;
  }

  public void setStreet(@Nonnull String street) {
    this.street = street;
  }

  public void setZipCode(@Nonnull String zipCode) {
    this.zipCode = zipCode;
  }

  /**
   * Requires exactly the same runtime class, so a subclass instance never equals a
   * PharmacyAddressImpl. Each of the six fields is then compared with null-safe equals, and the
   * first mismatch returns false.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      PharmacyAddress that = (PharmacyAddress)o;
      if (this.getApartment() != null) {
        if (!this.getApartment().equals(that.getApartment())) {
          return false;
        }
      } else if (that.getApartment() != null) {
        return false;
      }

      if (this.getCity() != null) {
        if (!this.getCity().equals(that.getCity())) {
          return false;
        }
      } else if (that.getCity() != null) {
        return false;
      }

      if (this.getCivicNumber() != null) {
        if (!this.getCivicNumber().equals(that.getCivicNumber())) {
          return false;
        }
      } else if (that.getCivicNumber() != null) {
        return false;
      }

      if (this.getProvince() != null) {
        if (!this.getProvince().equals(that.getProvince())) {
          return false;
        }
      } else if (that.getProvince() != null) {
        return false;
      }

      if (this.getStreet() != null) {
        if (!this.getStreet().equals(that.getStreet())) {
          return false;
        }
      } else if (that.getStreet() != null) {
        return false;
      }

      if (this.getZipCode() != null) {
        if (!this.getZipCode().equals(that.getZipCode())) {
          return false;
        }
      } else if (that.getZipCode() != null) {
        return false;
      }

      return true;
    } else {
      return false;
    }
  }


  /**
   * Folds the six fields in declaration order as result = 31 * result + fieldHash, using 0 for
   * null, which keeps it consistent with equals. Example: with only zipCode set to "a" (hash 97),
   * every earlier step leaves 0, so the result is 97. Overflow wraps silently.
   */
  public int hashCode() {
    int result = 0;
    result = 31 * result + (this.getApartment() != null ? this.getApartment().hashCode() : 0);
    result = 31 * result + (this.getCity() != null ? this.getCity().hashCode() : 0);
    result = 31 * result + (this.getCivicNumber() != null ? this.getCivicNumber().hashCode() : 0);
    result = 31 * result + (this.getProvince() != null ? this.getProvince().hashCode() : 0);
    result = 31 * result + (this.getStreet() != null ? this.getStreet().hashCode() : 0);
    result = 31 * result + (this.getZipCode() != null ? this.getZipCode().hashCode() : 0);
    return result;
  }


  /**
   * Null fields appear as the text null.
   */
  public String toString() {
    return "PharmacyAddress{apartment=" + this.apartment + ", city=" + this.city + ", civicNumber=" + this.civicNumber + ", province=" + this.province + ", street=" + this.street + ", zipCode=" + this.zipCode + "}";
  }


  /**
   * Returns a separate PharmacyAddressImpl with the same field values; later setter calls on
   * either object do not affect the other.
   */
  @Nonnull
  public PharmacyAddressImpl newCopy() {
    return new PharmacyAddressImpl(this);
  }

  /**
   * Overwrites all six fields, nulls included, so nothing from the previous state survives.
   */
  public void copyFrom(@Nonnull PharmacyAddress source) {
    this.apartment = source.getApartment();
    this.city = source.getCity();
    this.civicNumber = source.getCivicNumber();
    this.province = source.getProvince();
    this.street = source.getStreet();
    this.zipCode = source.getZipCode();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull PharmacyAddress source) {
    return new Builder(source);
  }

  /**
   * Called by Builder.build. It returns this unchanged, so build yields exactly the values that
   * were set.
   */
  public PharmacyAddressImpl applyDefaults() {
    return this;
  }
}
