/*
 * A Service subtype with no fields of its own. Copying goes through Service's copy constructor,
 * and clone() returns the result typed as ProfessionalService, so callers need no cast.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

public class ProfessionalService extends Service implements Cloneable, Serializable {

    public ProfessionalService() {
        super();
    }

    public ProfessionalService(ProfessionalService source) {
        super(source);
    }

    @Override
    public ProfessionalService clone() {
        return new ProfessionalService(this);
    }
}
