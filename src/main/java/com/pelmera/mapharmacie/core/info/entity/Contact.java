/*
 * Holds a branch's contact details as seven nullable strings and gives them value semantics. The
 * copy constructor and clone() give a new object with the same field values. equals() and
 * hashCode() read all seven fields in the same order, so contacts whose fields match, nulls
 * included, are equal and hash alike. Adding a field means updating the copy constructor, equals()
 * and hashCode() together.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

public class Contact implements Cloneable, Serializable {
    
    private String phone;
    private String fax;
    private String tollFreeNumber;
    private String labEmail;
    private String chiefCosmetic;
    private String commercialEmail;
    private String website;

    public Contact() {
    }

    /**
     * Copies each field through the source's getters; the values are immutable Strings, so nothing
     * in the copy can be changed through the source. A null source throws NullPointerException on
     * the first getter call.
     */
    public Contact(Contact source) {
        phone = source.getPhone();
        fax = source.getFax();
        tollFreeNumber = source.getTollFreeNumber();
        labEmail = source.getLabEmail();
        chiefCosmetic = source.getChiefCosmetic();
        commercialEmail = source.getCommercialEmail();
        website = source.getWebsite();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getTollFreeNumber() {
        return tollFreeNumber;
    }

    public void setTollFreeNumber(String tollFreeNumber) {
        this.tollFreeNumber = tollFreeNumber;
    }

    public String getLabEmail() {
        return labEmail;
    }

    public void setLabEmail(String labEmail) {
        this.labEmail = labEmail;
    }

    public String getChiefCosmetic() {
        return chiefCosmetic;
    }

    public void setChiefCosmetic(String chiefCosmetic) {
        this.chiefCosmetic = chiefCosmetic;
    }

    public String getCommercialEmail() {
        return commercialEmail;
    }

    public void setCommercialEmail(String commercialEmail) {
        this.commercialEmail = commercialEmail;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Builds the copy with the copy constructor instead of Object.clone(), so no
     * CloneNotSupportedException can arise, and the covariant return type spares callers a cast.
     */
    @Override
    public Contact clone() {
        return new Contact(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain Contact, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Contact contact = (Contact) o;

        // Each field test treats two nulls as equal and a null against a non-null as different;
        // the first mismatch returns false.
        if (getPhone() != null ? !getPhone().equals(contact.getPhone()) : contact.getPhone() != null)
            return false;
        if (getFax() != null ? !getFax().equals(contact.getFax()) : contact.getFax() != null)
            return false;
        if (getTollFreeNumber() != null ? !getTollFreeNumber().equals(contact.getTollFreeNumber()) : contact.getTollFreeNumber() != null)
            return false;
        if (getLabEmail() != null ? !getLabEmail().equals(contact.getLabEmail()) : contact.getLabEmail() != null)
            return false;
        if (getChiefCosmetic() != null ? !getChiefCosmetic().equals(contact.getChiefCosmetic()) : contact.getChiefCosmetic() != null)
            return false;
        if (getCommercialEmail() != null ? !getCommercialEmail().equals(contact.getCommercialEmail()) : contact.getCommercialEmail() != null)
            return false;
        return !(getWebsite() != null ? !getWebsite().equals(contact.getWebsite()) : contact.getWebsite() != null);

    }

    @Override
    public int hashCode() {
        // Folds each field's hash into the running value with multiplier 31, using 0 for a null
        // field, so a contact with every field null hashes to 0.
        int result = getPhone() != null ? getPhone().hashCode() : 0;
        result = 31 * result + (getFax() != null ? getFax().hashCode() : 0);
        result = 31 * result + (getTollFreeNumber() != null ? getTollFreeNumber().hashCode() : 0);
        result = 31 * result + (getLabEmail() != null ? getLabEmail().hashCode() : 0);
        result = 31 * result + (getChiefCosmetic() != null ? getChiefCosmetic().hashCode() : 0);
        result = 31 * result + (getCommercialEmail() != null ? getCommercialEmail().hashCode() : 0);
        result = 31 * result + (getWebsite() != null ? getWebsite().hashCode() : 0);
        return result;
    }
}
