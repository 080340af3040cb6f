package com.pelmera.core.graphql.model;

import javax.annotation.Nonnull;

/**
 * JobCondition model; it holds no field that the app reads.
 */
public class JobConditionImpl implements JobCondition {

    public JobConditionImpl(@Nonnull JobCondition copyFrom) {
    }

    /* package */ JobConditionImpl() {
    }

    @Override
    public boolean equals(Object obj) {
        // All instances of this class are equal, as it holds no fields.
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with every instance being equal.
        return 0;
    }

    @Override
    public String toString() {
        return "JobCondition{}";
    }
}
