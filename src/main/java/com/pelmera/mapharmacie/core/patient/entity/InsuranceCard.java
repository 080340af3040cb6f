/*
 * An insurance card: an int id, recto and verso strings, and an image kind. Copying and cloning
 * duplicate all four fields. equals and hashCode compare all four.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

public class InsuranceCard implements Cloneable, Serializable {
    /**
     * Defaults to 0. InsuranceCardBook removes cards and lists them by this value.
     */
    private int id;
    private String recto;
    private String verso;
    private PPSEnums.InsuranceCardImageKinds kind;

    public InsuranceCard() {
    }

    /**
     * All four fields are ints, strings or an enum, so this field-by-field copy shares no
     * changeable state with the source.
     */
    public InsuranceCard(final InsuranceCard insuranceCard) {
        id = insuranceCard.id;
        recto = insuranceCard.recto;
        verso = insuranceCard.verso;
        kind = insuranceCard.kind;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getRecto() {
        return recto;
    }

    public void setRecto(final String recto) {
        this.recto = recto;
    }

    public String getVerso() {
        return verso;
    }

    public void setVerso(final String verso) {
        this.verso = verso;
    }

    public PPSEnums.InsuranceCardImageKinds getKind() {
        return kind;
    }

    public void setKind(final PPSEnums.InsuranceCardImageKinds kind) {
        this.kind = kind;
    }

    @Override
    public InsuranceCard clone() {
        return new InsuranceCard(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final InsuranceCard that = (InsuranceCard) o;

        // The id is compared first. After it, recto and verso are compared by content,
        // null-safely, and the kind by reference, since it is an enum.
        if (getId() != that.getId()) {
            return false;
        }
        if (getRecto() != null ? !getRecto().equals(that.getRecto()) : that.getRecto() != null) {
            return false;
        }
        if (getVerso() != null ? !getVerso().equals(that.getVerso()) : that.getVerso() != null) {
            return false;
        }
        return getKind() == that.getKind();

    }

    @Override
    public int hashCode() {
        // Starts from the id itself, then folds in recto, verso and kind with the multiplier 31. A
        // null field contributes 0.
        int result = getId();
        result = 31 * result + (getRecto() != null ? getRecto().hashCode() : 0);
        result = 31 * result + (getVerso() != null ? getVerso().hashCode() : 0);
        result = 31 * result + (getKind() != null ? getKind().hashCode() : 0);
        return result;
    }
}
