/*
 * Converts JobDocumentsInput objects to and from the JSON node model. The base-class methods
 * mapObject and objectToString delegate to static helpers. toObject reads four keys into a builder
 * and turns the documentType string into an enum constant through the key-type mapper; fromObject
 * writes the four fields back and stores the enum as its key. The list helpers and ListMapper
 * reuse the per-object helpers element by element.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobDocumentsInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobDocumentsInput> {

    @Override
    public JobDocumentsInput mapObject(SCRATCHJsonRootNode json) {
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(JobDocumentsInput obj) {
        return fromObject(obj).toString();
    }

    /**
     * A null node yields null rather than an empty input.
     */
    public static JobDocumentsInput toObject(SCRATCHJsonNode jsonObj) {
        if (jsonObj == null) {
            return null;
        }

        JobDocumentsInputImpl.Builder bld = JobDocumentsInputImpl.builder();

        bld.content(jsonObj.getNullableString("content"));
        bld.contentType(jsonObj.getNullableString("contentType"));
        // This key alone is read with getString, and its text is matched against the keys of every
        // JobDocumentType with null as the third argument; for example "PRESENTATION_LETTER" maps
        // to PRESENTATION_LETTER.
        bld.documentType(SCRATCHKeyTypeMapper.fromKey(jsonObj.getString("documentType"), JobDocumentType.values(), null));
        bld.fileExtension(jsonObj.getNullableString("fileExtension"));

        return bld.build();
    }

    /**
     * Array order is kept and an empty array gives an empty list; the returned list is
     * unmodifiable.
     */
    public static List<JobDocumentsInput> toList(SCRATCHJsonArray objArray) {
        if (objArray == null) {
            return null;
        }

        List<JobDocumentsInput> list = new ArrayList<>();

        for (int i = 0; i < objArray.size(); i++) {
            list.add(toObject(objArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }


    public static SCRATCHJsonNode fromObject(JobDocumentsInput obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node check runs before the null-object check, and the caller's node is filled and
     * returned.
     */
    public static SCRATCHJsonNode fromObject(JobDocumentsInput obj, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);

        if (obj == null) {
            return null;
        }

        jsonNode.setString("content", obj.getContent());
        jsonNode.setString("contentType", obj.getContentType());
        // The enum is stored as its key string, which toObject matches back to the same constant.
        jsonNode.setString("documentType", obj.getDocumentType().getKey());
        jsonNode.setString("fileExtension", obj.getFileExtension());

        return jsonNode;
    }

    /**
     * One new node is built per element, in list order.
     */
    public static SCRATCHJsonArray fromList(List<JobDocumentsInput> objList) {
        if (objList == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (JobDocumentsInput obj : objList) {
            array.addNode(fromObject(obj));
        }

        return array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobDocumentsInput>> {

        @Override
        public List<JobDocumentsInput> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<JobDocumentsInput> objList) {
            return fromList(objList).toString();
        }
    }

}
