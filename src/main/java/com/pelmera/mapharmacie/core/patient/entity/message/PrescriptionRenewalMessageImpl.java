/*
 * Mutable content of a renewal notice. The setters store each value as given, and the interface
 * getters return it unchanged. Title and prescription id come from the base class. None of the
 * fields are required, so any getter may return null until its setter is called.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

import java.util.Date;

public class PrescriptionRenewalMessageImpl extends MessageDetailsImpl implements PrescriptionRenewalMessage {
    /**
     * The same Date object is kept and returned, so callers should not mutate a date they have
     * passed in.
     */
    private Date renewalDate;
    private String number;
    private String product;
    private String strength;
    private String form;

    @Override
    public Date getRenewalDate() {
        return renewalDate;
    }

    public void setRenewalDate(Date renewalDate) {
        this.renewalDate = renewalDate;
    }

    @Override
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    @Override
    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    @Override
    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }
}
