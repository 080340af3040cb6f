package com.pelmera.core.graphql.model;

import java.io.Serializable;

/**
 * The contact of a job posting.
 */
public interface JobContact extends Serializable {
}
