/*
 * Mutable implementation of JobDocumentsInput that is filled through its setters, through
 * copyFrom, or through the nested Builder. The Builder creates one instance when it is
 * constructed, each fluent call writes a field on that instance, and build returns the same
 * instance after applyDefaults, which changes nothing. equals and hashCode both cover all four
 * fields and treat nulls explicitly, so instances with equal fields compare equal and hash alike.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class JobDocumentsInputImpl implements JobDocumentsInput, SCRATCHMutableCopyable<JobDocumentsInput> {
    @Nonnull
    String content;
    @Nonnull
    String contentType;
    @Nonnull
    JobDocumentType documentType;
    @Nonnull
    String fileExtension;

    /**
     * The four field references are copied from any JobDocumentsInput implementation, not only
     * this class.
     */
    public JobDocumentsInputImpl(JobDocumentsInput copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /* package */ JobDocumentsInputImpl() {
    }

    @Nonnull
    public String getContent() {
        return content;
    }

    @Nonnull
    public String getContentType() {
        return contentType;
    }

    @Nonnull
    public JobDocumentType getDocumentType() {
        return documentType;
    }

    @Nonnull
    public String getFileExtension() {
        return fileExtension;
    }

    public void setContent(@Nonnull String content) {
        this.content = content;
    }

    public void setContentType(@Nonnull String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentType(@Nonnull JobDocumentType documentType) {
        this.documentType = documentType;
    }

    public void setFileExtension(@Nonnull String fileExtension) {
        this.fileExtension = fileExtension;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means a subclass instance never equals an instance of this class,
        // even when every field matches.
        if (obj == null || getClass() != obj.getClass()) return false;
        JobDocumentsInput that = (JobDocumentsInput) obj;

        // Two nulls count as equal, while a null and a value do not; the same pattern repeats for
        // each field.
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null)
            return false;
        if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null)
            return false;
        if (getDocumentType() != null ? !getDocumentType().equals(that.getDocumentType()) : that.getDocumentType() != null)
            return false;
        if (getFileExtension() != null ? !getFileExtension().equals(that.getFileExtension()) : that.getFileExtension() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with a multiplier of 31 and null counting as 0; content
        // "a" (hash 97) with the rest null gives 97, 3007, 93217, then 2889727.
        int result = 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getDocumentType() != null ? getDocumentType().hashCode() : 0);
        result = 31 * result + (getFileExtension() != null ? getFileExtension().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Fields are concatenated directly, so any unset field prints as null.
        return "JobDocumentsInput{" +
                "content=" + content +
                ", contentType=" + contentType +
                ", documentType=" + documentType +
                ", fileExtension=" + fileExtension +
                '}';
    }

    /**
     * The copy is a separate instance, so later setter calls on either object leave the other
     * unchanged.
     */
    @Override
    @Nonnull
    public JobDocumentsInputImpl newCopy() {
        return new JobDocumentsInputImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull JobDocumentsInput copyFrom) {
        content = copyFrom.getContent();
        contentType = copyFrom.getContentType();
        documentType = copyFrom.getDocumentType();
        fileExtension = copyFrom.getFileExtension();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull JobDocumentsInput source) {
        return new Builder(source);
    }

    /**
     * Returns this unchanged, which is why build hands out the builder's own instance.
     */
    public JobDocumentsInputImpl applyDefaults() {
        return this;
    }

    /**
     * Each builder owns a single instance from construction; since build returns that instance
     * itself, calls made through the builder after build still change the returned object.
     */
    @SCRATCHBuilderCheck({"content", "contentType", "documentType", "fileExtension"})
    public static class Builder {

        private final JobDocumentsInputImpl instance;

        public Builder() {
            this.instance = new JobDocumentsInputImpl();
        }

        // Starting from a source copies its fields into a new instance, so building leaves the
        // source untouched.
        public Builder(@Nonnull JobDocumentsInput source) {
            this.instance = new JobDocumentsInputImpl(source);
        }

        // The value is stored without any check, and the builder is returned for chaining.
        public Builder content(@Nonnull String value) {
            instance.setContent(value);
            return this;
        }

        public Builder contentType(@Nonnull String value) {
            instance.setContentType(value);
            return this;
        }

        public Builder documentType(@Nonnull JobDocumentType value) {
            instance.setDocumentType(value);
            return this;
        }

        public Builder fileExtension(@Nonnull String value) {
            instance.setFileExtension(value);
            return this;
        }


        @Nonnull
        public JobDocumentsInputImpl build() {
            return instance.applyDefaults();
        }


    }
}
