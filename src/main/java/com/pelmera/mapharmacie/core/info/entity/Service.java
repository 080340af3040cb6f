/*
 * Base for branch services, holding an id, a French and an English name, an appointment flag and a
 * category id; it is abstract, so only subclasses are built, and its copy constructor lets them
 * duplicate these common fields.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

/**
 * A service offered by a branch; subclasses give general and professional services their own
 * type.
 */
public abstract class Service implements Serializable {

    private int id;
    private String nameFr;
    private String nameEn;
    private boolean hasAppointment;
    private int categoryId;

    public Service() {
    }

    /**
     * Copies all five fields; they are primitives or strings, so the copy shares no mutable state
     * with the source.
     */
    public Service(Service source) {
        id = source.id;
        nameFr = source.nameFr;
        nameEn = source.nameEn;
        hasAppointment = source.hasAppointment;
        categoryId = source.categoryId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setHasAppointment(boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
