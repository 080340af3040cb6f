package com.pelmera.core.graphql.model;

import java.io.Serializable;

/**
 * A working condition of a job posting.
 */
public interface JobCondition extends Serializable {
}
