package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Property descriptors for JobDocumentsInputImpl, one per interface getter, with the getter and
 * setter names reached by reflection.
 */
public class JobDocumentsInputMeta extends SCRATCHBaseModelMeta<JobDocumentsInputImpl> {

    public static final SCRATCHModelProperty<String> content = new SCRATCHModelProperty<>("content", "getContent", "setContent", String.class);
    public static final SCRATCHModelProperty<String> contentType = new SCRATCHModelProperty<>("contentType", "getContentType", "setContentType", String.class);
    /**
     * The only property not typed as String; its class is the enum, so reflective access works
     * with JobDocumentType values.
     */
    public static final SCRATCHModelProperty<JobDocumentType> documentType = new SCRATCHModelProperty<>("documentType", "getDocumentType", "setDocumentType", JobDocumentType.class);
    public static final SCRATCHModelProperty<String> fileExtension = new SCRATCHModelProperty<>("fileExtension", "getFileExtension", "setFileExtension", String.class);

    /**
     * Given to the base meta in this order; a new field must be added here as well to be covered.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            content, contentType, documentType, fileExtension
    ));

    public JobDocumentsInputMeta(JobDocumentsInputImpl jobDocumentsInput, boolean metaModelKeepContext, boolean validate) {
        super(jobDocumentsInput, metaModelKeepContext, validate, propertyFields);
    }
}
