/*
 * Holds the light data of one branch for the branch list: id, names, address, coordinates, phone,
 * website, affiliation key, checksum, dispensary software and a distance. A summary is filled by
 * setters, copied from another summary, or derived from a full Branch. Copying a summary and then
 * calling setDistance on the copy leaves the source's distance untouched, while both still point
 * to the same Address object.
 */
package com.pelmera.mapharmacie.core.info.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

/**
 * Light branch data of the branch list. The distance is set on copies by the distance filters.
 */
public class BranchSummary implements Serializable {

    private String branchId;
    private String shortName;
    private String fullName;
    private Address address;
    /**
     * Coordinates are copied as doubles by both constructors, with no rounding or conversion.
     */
    private double latitude;
    private double longitude;
    private String phone;
    private String website;
    private String affiliationKey;
    private String checksum;
    private PPSEnums.DispensarySoftwares dispensarySoftware;
    /**
     * A float that stays 0 after the empty constructor or the Branch constructor; only the copy
     * constructor and setDistance give it another value.
     */
    private float distance;

    public BranchSummary() {
    }

    /**
     * Shares the address with the source, as Branch(BranchSummary) does the other way.
     */
    public BranchSummary(BranchSummary summary) {
        // Every field is assigned directly from the source; no object is duplicated.
        branchId = summary.branchId;
        shortName = summary.shortName;
        fullName = summary.fullName;
        address = summary.address;
        latitude = summary.latitude;
        longitude = summary.longitude;
        phone = summary.phone;
        website = summary.website;
        affiliationKey = summary.affiliationKey;
        checksum = summary.checksum;
        dispensarySoftware = summary.dispensarySoftware;
        distance = summary.distance;
    }

    /**
     * Builds a summary from the fields a branch has; the phone and website come from its contact,
     * which may be null.
     */
    public BranchSummary(Branch branch) {
        // The checksum is not read from the branch, so it stays null here, and the distance stays
        // 0.
        branchId = branch.getBranchId();
        shortName = branch.getShortName();
        fullName = branch.getFullName();
        address = branch.getAddress();
        latitude = branch.getLatitude();
        longitude = branch.getLongitude();
        // Both reads below go through getContact again, so this one null check guards them both.
        if (branch.getContact() != null) {
            phone = branch.getContact().getPhone();
            website = branch.getContact().getWebsite();
        }
        affiliationKey = branch.getAffiliationKey();
        // The dispensary software is taken as the branch gives it; a null there stays null here.
        dispensarySoftware = branch.getDispensarySoftware();
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAffiliationKey() {
        return affiliationKey;
    }

    public void setAffiliationKey(String affiliationKey) {
        this.affiliationKey = affiliationKey;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public PPSEnums.DispensarySoftwares getDispensarySoftware() {
        return dispensarySoftware;
    }

    public void setDispensarySoftware(PPSEnums.DispensarySoftwares dispensarySoftware) {
        this.dispensarySoftware = dispensarySoftware;
    }

    /**
     * Meters from the location the list was filtered around.
     */
    public float getDistance() {
        // Returns 0 unless setDistance ran or the copy constructor carried a value over.
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
