/*
 * Holds the phone numbers, email, comment and address of a contact as plain bean fields.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.info.entity.Address;

/**
 * Contact details sent to Priorx pharmacies.
 */
public class PriorxContact
{
    private String homePhone;
    private String workPhone;
    /**
     * The extension is kept apart from the work phone number.
     */
    private String workPhoneExtension;
    /**
     * Mobile number, separate from the home and work phones.
     */
    private String cell;
    private String email;
    private String comment;
    /**
     * Stored by reference, so later changes made to the same Address object through the caller
     * show here.
     */
    private Address address;

    public String getHomePhone()
    {
        return homePhone;
    }

    public void setHomePhone(final String homePhone)
    {
        this.homePhone = homePhone;
    }

    public String getWorkPhone()
    {
        return workPhone;
    }

    public String getWorkPhoneExtension()
    {
        return workPhoneExtension;
    }

    public String getCell()
    {
        return cell;
    }

    public void setCell(final String cell)
    {
        this.cell = cell;
    }

    public void setEmail(final String email)
    {
        this.email = email;
    }

    public String getComment()
    {
        return comment;
    }

    public Address getAddress()
    {
        return address;
    }

    public void setAddress(final Address address)
    {
        this.address = address;
    }
}
