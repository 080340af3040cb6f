package com.pelmera.core.graphql.model;

import javax.annotation.Nonnull;

/**
 * JobContact model; it holds no field that the app reads.
 */
public class JobContactImpl implements JobContact {

    /**
     * With no fields there is nothing to copy, so a copy always equals its source.
     */
    public JobContactImpl(@Nonnull JobContact copyFrom) {
    }

    /* package */ JobContactImpl() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which matches any two instances of this
        // class.
        return 0;
    }

    @Override
    public String toString() {
        return "JobContact{}";
    }
}
