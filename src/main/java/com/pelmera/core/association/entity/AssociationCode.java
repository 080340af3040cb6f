/*
 * Mutable holder for a code string and its expiration date. Equality and hashing both use these
 * two fields, so a null in either is allowed.
 */
package com.pelmera.core.association.entity;

import java.util.Date;

public class AssociationCode {

    private String code;
    private Date expirationDate;

    public AssociationCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Two instances are equal only when their classes match exactly and both fields are equal or
     * both null. Subclass instances never equal a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AssociationCode that = (AssociationCode) o;

        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null)
            return false;
        return getExpirationDate() != null ? getExpirationDate().equals(that.getExpirationDate()) : that.getExpirationDate() == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, with both fields null the result is 31 * 0 + 0 = 0.
        int result = getCode() != null ? getCode().hashCode() : 0;
        result = 31 * result + (getExpirationDate() != null ? getExpirationDate().hashCode() : 0);
        return result;
    }
}
