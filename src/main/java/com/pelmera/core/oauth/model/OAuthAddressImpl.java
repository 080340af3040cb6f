/*
 * Mutable holder for an address's six string fields plus a map of province choices, filled through
 * setters, through copyFrom from any OAuthAddress, or through the nested Builder, which wraps one
 * instance and returns it from build(). equals and hashCode read all seven values through the
 * accessors in the same order. Copying through copyFrom gives the copy its own province map, while
 * setters and the builder store the caller's map reference as given.
 */
package com.pelmera.core.oauth.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class OAuthAddressImpl implements OAuthAddress, SCRATCHMutableCopyable<OAuthAddress> {

    String civicNumber;
    String street;
    String city;
    String zipCode;
    String provinceCode;
    String apartment;
    /**
     * Set by setProvinceOptions or the builder without copying, so the caller's map stays shared
     * with this instance; only copyFrom makes a separate map.
     */
    Map<String, String> provinceOptions;

    /**
     * source must not be null, because copyFrom calls its accessors directly.
     */
    public OAuthAddressImpl(OAuthAddress source) {
        this();
        copyFrom(source);
    }

    public OAuthAddressImpl() {
    }

    /**
     * The civic number of the address
     */
    @Override
    public String civicNumber() {
        return civicNumber;
    }

    /**
     * Main street name of the address
     */
    @Override
    public String street() {
        return street;
    }

    /**
     * City name for the address
     */
    @Override
    public String city() {
        return city;
    }

    /**
     * Zip code for the address
     */
    @Override
    public String zipCode() {
        return zipCode;
    }

    /**
     * Code of the associated province.
     */
    @Override
    public String provinceCode() {
        return provinceCode;
    }

    /**
     * Name of the apartment of the address.
     */
    @Override
    public String apartment() {
        return apartment;
    }

    /**
     * Map of available provinceOptions choices, key is the province abbreviation, value is the
     * province full name.
     */
    @Override
    public Map<String, String> provinceOptions() {
        // Returns the stored map itself, so changes made to it by a caller change this instance
        // and its hashCode.
        return provinceOptions;
    }

    public void setCivicNumber(String civicNumber) {
        this.civicNumber = civicNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setProvinceOptions(Map<String, String> provinceOptions) {
        this.provinceOptions = provinceOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass or another OAuthAddress implementation never
        // equals this one, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        OAuthAddress thiz = this;
        OAuthAddress thatz = (OAuthAddress) o;

        // Each check counts two nulls as equal and a null against a non-null as different.
        if (thiz.civicNumber() != null ? !thiz.civicNumber().equals(thatz.civicNumber()) : thatz.civicNumber() != null)
            return false;
        if (thiz.street() != null ? !thiz.street().equals(thatz.street()) : thatz.street() != null)
            return false;
        if (thiz.city() != null ? !thiz.city().equals(thatz.city()) : thatz.city() != null)
            return false;
        if (thiz.zipCode() != null ? !thiz.zipCode().equals(thatz.zipCode()) : thatz.zipCode() != null)
            return false;
        if (thiz.provinceCode() != null ? !thiz.provinceCode().equals(thatz.provinceCode()) : thatz.provinceCode() != null)
            return false;
        if (thiz.apartment() != null ? !thiz.apartment().equals(thatz.apartment()) : thatz.apartment() != null)
            return false;
        // Map equality compares entries only, so two maps holding the same pairs match whatever
        // their type or iteration order.
        if (thiz.provinceOptions() != null ? !thiz.provinceOptions().equals(thatz.provinceOptions()) : thatz.provinceOptions() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each of the seven values with multiplier 31, and a null adds 0, so an address
        // with all fields null hashes to 0; the map contributes the sum of its entry hashes.
        int result = 0;
        result = 31 * result + (civicNumber() != null ? civicNumber().hashCode() : 0);
        result = 31 * result + (street() != null ? street().hashCode() : 0);
        result = 31 * result + (city() != null ? city().hashCode() : 0);
        result = 31 * result + (zipCode() != null ? zipCode().hashCode() : 0);
        result = 31 * result + (provinceCode() != null ? provinceCode().hashCode() : 0);
        result = 31 * result + (apartment() != null ? apartment().hashCode() : 0);
        result = 31 * result + (provinceOptions() != null ? provinceOptions().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OAuthAddress{" +
                "civicNumber=" + civicNumber +
                ", street=" + street +
                ", city=" + city +
                ", zipCode=" + zipCode +
                ", provinceCode=" + provinceCode +
                ", apartment=" + apartment +
                ", provinceOptions=" + provinceOptions +
                "}";
    }

    @Nonnull
    public OAuthAddress validateNonnull() {
        // Nothing ever adds to this list, since no field is declared required, so the method
        // always returns this.
        List<String> nullNonnullFields = new ArrayList<String>();

        if (!nullNonnullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return (OAuthAddress) this;
    }

    @Nonnull
    public OAuthAddressImpl newCopy() {
        return new OAuthAddressImpl(this);
    }

    /**
     * Builds a new HashMap holding the same entries; keys and values are immutable Strings, so
     * copying their references is enough to make the copy independent, and null stays null.
     */
    private Map<String, String> deepCopyProvinceOptions(Map<String, String> map) {
        if (map == null) {
            return null;
        }

        Map<String, String> copy = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    /**
     * Overwrites all seven fields, including with nulls from the source, and gives this instance
     * its own copy of the province map.
     */
    public void copyFrom(@Nonnull OAuthAddress _source) {
        this.civicNumber = _source.civicNumber();
        this.street = _source.street();
        this.city = _source.city();
        this.zipCode = _source.zipCode();
        this.provinceCode = _source.provinceCode();
        this.apartment = _source.apartment();
        this.provinceOptions = deepCopyProvinceOptions(_source.provinceOptions());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull OAuthAddress source) {
        return new Builder(source);
    }

    /**
     * Every call mutates the single wrapped instance, so build() called twice returns the same
     * object; provinceOptions(map) stores the given map without copying, unlike builder(source).
     */
    public static class Builder {

        private final OAuthAddressImpl instance;

        public Builder() {
            this.instance = new OAuthAddressImpl();
        }

        public Builder(@Nonnull OAuthAddress source) {
            this.instance = new OAuthAddressImpl(source);
        }

        public Builder civicNumber(String civicNumber) {
            instance.setCivicNumber(civicNumber);
            return this;
        }

        public Builder street(String street) {
            instance.setStreet(street);
            return this;
        }

        public Builder city(String city) {
            instance.setCity(city);
            return this;
        }

        public Builder zipCode(String zipCode) {
            instance.setZipCode(zipCode);
            return this;
        }

        public Builder provinceCode(String provinceCode) {
            instance.setProvinceCode(provinceCode);
            return this;
        }

        public Builder apartment(String apartment) {
            instance.setApartment(apartment);
            return this;
        }

        public Builder provinceOptions(Map<String, String> provinceOptions) {
            instance.setProvinceOptions(provinceOptions);
            return this;
        }

        @Nonnull
        public OAuthAddressImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged; build() and OAuthAddressMapper.toObject both call it.
     */
    public OAuthAddressImpl applyDefaults() {
        return this;
    }
}
