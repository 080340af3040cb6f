/*
 * Mutable content of a prescription expiration notice. Each setter stores its value as given, and
 * the matching interface getter returns the same reference. The term can arrive as a due date, as
 * a count of renewals left, or as both. Title and prescription id come from the base class.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

import java.util.Date;

public class PrescriptionExpirationMessageImpl extends MessageDetailsImpl implements PrescriptionExpirationMessage {
    private Date dueDate;
    /**
     * The count is boxed so that an absent count stays null instead of reading as zero. A caller
     * must check for null before unboxing it.
     */
    private Integer remainingRenewal;
    /**
     * These four strings identify the prescription and its drug. No format is enforced on them
     * here.
     */
    private String number;
    private String product;
    private String strength;
    private String form;

    @Override
    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public Integer getRemainingRenewal() {
        return remainingRenewal;
    }

    public void setRemainingRenewal(Integer remainingRenewal) {
        this.remainingRenewal = remainingRenewal;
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
