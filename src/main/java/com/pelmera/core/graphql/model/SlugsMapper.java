/*
 * Converts between Slugs and JSON nodes in both directions, using one key per property named like
 * the field. toObject builds a SlugsImpl from a node field by field, handing each list to the
 * element mapper for its type, and fromObject writes the same eleven keys into a node. toList and
 * fromList repeat these over arrays. mapObject and objectToString connect the static methods to
 * the bidirectional mapper base, and ListMapper does the same for a top-level array.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SlugsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Slugs> {

    @Override
    public Slugs mapObject(SCRATCHJsonRootNode node) {
        // Reads the root node's object as one Slugs; ListMapper handles a root array.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(Slugs object) {
        // Builds a fresh node and renders it as a string.
        return fromObject(object).toString();
    }

    public static Slugs toObject(SCRATCHJsonNode node) {
        // A null node gives a null Slugs rather than an empty one.
        if (node == null) {
            return null;
        }

        SlugsImpl object = new SlugsImpl();

        // Each key is read on its own and passed straight to the setter, so whatever the element
        // mapper returns for that key is stored as is.
        object.setArticleSlugs(TranslatedSlugMapper.toList(node.getJsonArray("articleSlugs")));
        object.setContestSlugs(TranslatedSlugMapper.toList(node.getJsonArray("contestSlugs")));
        object.setCountryGuideSlugs(TranslatedSlugMapper.toList(node.getJsonArray("countryGuideSlugs")));
        object.setHealthGuideSlugs(TranslatedSlugMapper.toList(node.getJsonArray("healthGuideSlugs")));
        object.setJobSlugs(JobSlugsMapper.toObject(node.getJsonNode("jobSlugs")));
        object.setMedicationSlugs(TranslatedSlugMapper.toList(node.getJsonArray("medicationSlugs")));
        object.setNewsArticleSlugs(TranslatedSlugMapper.toList(node.getJsonArray("newsArticleSlugs")));
        object.setPageSlugs(TranslatedSlugMapper.toList(node.getJsonArray("pageSlugs")));
        // Pharmacy slugs are plain strings, so this uses the library's string-list helper instead
        // of a slug mapper.
        object.setPharmacySlugs(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("pharmacySlugs")));
        object.setQuestionSlugs(LocalizedSlugMapper.toList(node.getJsonArray("questionSlugs")));
        object.setTopicSlugs(TranslatedSlugMapper.toList(node.getJsonArray("topicSlugs")));

        // For now this returns the object unchanged; any default added to applyDefaults will apply
        // to mapped objects too.
        object.applyDefaults();

        return object;
    }

    public static List<Slugs> toList(SCRATCHJsonArray array) {
        // A null array gives null, not an empty list.
        if (array == null) {
            return null;
        }

        List<Slugs> list = new ArrayList<>();
        // Order follows the array indices. Each element goes through toObject, so a null node
        // becomes a null entry.
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        // The wrapper is read-only, so a caller that adds or removes gets
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Slugs object) {
        // Writes into a new mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Slugs object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node fails even when object is null. A
        // null object then returns null and leaves the node untouched.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Key names match the ones toObject reads.
        node.setJsonArray("articleSlugs", TranslatedSlugMapper.fromList(object.getArticleSlugs()));
        node.setJsonArray("contestSlugs", TranslatedSlugMapper.fromList(object.getContestSlugs()));
        node.setJsonArray("countryGuideSlugs", TranslatedSlugMapper.fromList(object.getCountryGuideSlugs()));
        node.setJsonArray("healthGuideSlugs", TranslatedSlugMapper.fromList(object.getHealthGuideSlugs()));
        node.setJsonNode("jobSlugs", JobSlugsMapper.fromObject(object.getJobSlugs()));
        node.setJsonArray("medicationSlugs", TranslatedSlugMapper.fromList(object.getMedicationSlugs()));
        node.setJsonArray("newsArticleSlugs", TranslatedSlugMapper.fromList(object.getNewsArticleSlugs()));
        node.setJsonArray("pageSlugs", TranslatedSlugMapper.fromList(object.getPageSlugs()));
        node.setJsonArray("pharmacySlugs", SCRATCHJsonMapperImpl.stringListToJsonArray(object.getPharmacySlugs()));
        node.setJsonArray("questionSlugs", LocalizedSlugMapper.fromList(object.getQuestionSlugs()));
        node.setJsonArray("topicSlugs", TranslatedSlugMapper.fromList(object.getTopicSlugs()));


        // Returns the node that was passed in, now filled, so a caller may supply its own node and
        // keep using it.
        return node;
    }

    public static SCRATCHJsonArray fromList(List<Slugs> list) {
        // A null list gives null rather than an empty array.
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element gets its own new node through the one-argument fromObject, in list order.
        for (Slugs object : list) {
            array.addNode(fromObject(object));
        }

        return array;
    }

    /**
     * Handles a payload whose root is a JSON array of Slugs objects by delegating to the static
     * toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Slugs>> {
        @Override
        public List<Slugs> mapObject(SCRATCHJsonRootNode node) {
            return SlugsMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<Slugs> objectList) {
            return SlugsMapper.fromList(objectList).toString();
        }
    }


}
