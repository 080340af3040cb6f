/*
 * Base for every prescriptions list row; each row keeps a fixed reference to its header, which may
 * be null.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

import java.io.Serializable;

public abstract class PrescriptionsListCell implements Serializable {

    private final PrescriptionsHeaderVO header;

    protected PrescriptionsListCell(PrescriptionsHeaderVO header) {
        this.header = header;
    }

    public PrescriptionsHeaderVO getHeader() {
        return header;
    }
}
