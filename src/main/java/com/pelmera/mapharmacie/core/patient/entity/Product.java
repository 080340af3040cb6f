/*
 * Describes a dispensed drug by its name, din, form, generic and strength, all held as strings.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;

/**
 * Drug dispensed for a prescription.
 */
public class Product implements Serializable
{
    /**
     * All five fields are null until set; the class has only the default constructor.
     */
    private String name;
    private String din;
    private String form;
    private String generic;
    /**
     * Kept as text, with no parsing or unit handling in this class.
     */
    private String strength;

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public String getDin()
    {
        return din;
    }

    public void setDin(final String din)
    {
        this.din = din;
    }

    public String getForm()
    {
        return form;
    }

    public void setForm(final String form)
    {
        this.form = form;
    }

    public void setGeneric(final String generic)
    {
        this.generic = generic;
    }

    public String getStrength()
    {
        return strength;
    }

    public void setStrength(final String strength)
    {
        this.strength = strength;
    }
}
