/*
 * Read-only view of a job document input, giving its content, content type, document kind and file
 * extension, all marked non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobDocumentsInput extends Serializable {
    @Nonnull String getContent();
    @Nonnull String getContentType();
    @Nonnull JobDocumentType getDocumentType();
    @Nonnull String getFileExtension();
}
