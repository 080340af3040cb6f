/*
 * A Service subtype that adds no state. Its copy constructor hands the source to Service's copy
 * constructor, and clone() returns such a copy typed as GeneralService, so callers need no cast.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

public class GeneralService extends Service implements Cloneable, Serializable {

    public GeneralService() {
        super();
    }

    public GeneralService(GeneralService source) {
        super(source);
    }

    @Override
    public GeneralService clone() {
        return new GeneralService(this);
    }
}
