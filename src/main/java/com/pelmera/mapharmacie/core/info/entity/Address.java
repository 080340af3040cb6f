/*
 * Mutable, serializable postal address with helpers that format it for display and for search. The
 * zip code is stored with blanks stripped, whether it comes through setZipCode or the copy
 * constructor, and clone returns a field-by-field copy. The display formatters return null unless
 * a non-empty street is set and join their parts with ", ". toSearchableString and toString
 * instead concatenate the non-null fields with spaces.
 */
package com.pelmera.mapharmacie.core.info.entity;

import com.dralanor.scratch.old.Joiner;

import java.io.Serializable;

public class Address implements Cloneable, Serializable {

    private String civicNumber;
    private String street;
    private String apartment;
    private String city;
    private String zipCode;
    private String province;

    public Address() {
    }

    /**
     * Copies each field from a non-null source; zipCode goes through the setter so blanks are
     * stripped again.
     */
    public Address(final Address address) {
        this.civicNumber = address.civicNumber;
        this.street = address.street;
        this.apartment = address.apartment;
        this.city = address.city;
        this.setZipCode(address.zipCode);
        this.province = address.province;
    }

    public String getCivicNumber() {
        return civicNumber;
    }

    public void setCivicNumber(String civicNumber) {
        this.civicNumber = civicNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(final String zipCode) {
        if (zipCode != null) {
            // \p{Blank} matches spaces and tabs, so " H2X 1Y4" is stored as "H2X1Y4"; null stays
            // null.
            this.zipCode = zipCode.replaceAll("\\p{Blank}", "");
        } else {
            this.zipCode = zipCode;
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String shortAddress() {
        if (!hasCompleteAddress()) return null;
        return Joiner.on(", ").skipBlanks().join(shortStreet(), city);
    }

    public String longAddress() {
        if (!hasCompleteAddress()) return null;
        // Adds province and zip code after the city and uses longStreet, so an apartment number
        // appears here but not in shortAddress.
        return Joiner.on(", ").skipBlanks().join(longStreet(), city, province, zipCode);
    }

    private String shortStreet() {
        if (!hasCompleteAddress()) return null;
        return Joiner.on(", ").skipBlanks().join(civicNumber, street);
    }

    public String longStreet() {
        if (!hasCompleteAddress()) return null;
        // A whitespace-only apartment counts as absent; otherwise "123, Main St" with apartment
        // "4" becomes "123, Main St, #4".
        if (apartment != null && !apartment.trim().isEmpty()) {
            return String.format("%s, #%s", shortStreet(), apartment);
        } else {
            return shortStreet();
        }
    }

    private boolean hasCompleteAddress() {
        // The street alone decides completeness, and a whitespace-only street still counts as
        // present, unlike the trimmed apartment check.
        return street != null && !street.isEmpty();
    }

    /**
     * Unlike toString, omits the zip code and adds no space after the province; a trailing space
     * remains when province is null but earlier fields are set.
     */
    public String toSearchableString() {
        StringBuilder addressSb = new StringBuilder();

        if (civicNumber != null) addressSb.append(civicNumber).append(" ");
        if (street != null) addressSb.append(street).append(" ");
        if (apartment != null) addressSb.append(apartment).append(" ");
        if (city != null) addressSb.append(city).append(" ");
        if (province != null) addressSb.append(province);

        return addressSb.toString();
    }

    @Override
    public String toString() {
        StringBuilder addressSb = new StringBuilder();

        if (civicNumber != null) addressSb.append(civicNumber).append(" ");
        if (street != null) addressSb.append(street).append(" ");
        if (apartment != null) addressSb.append(apartment).append(" ");
        if (city != null) addressSb.append(city).append(" ");
        if (province != null) addressSb.append(province).append(" ");
        if (zipCode != null) addressSb.append(zipCode);

        return addressSb.toString();
    }

    @Override
    public Address clone() {
        return new Address(this);
    }

}
