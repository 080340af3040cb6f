/*
 * Converts CountryGuide objects to and from SCRATCH JSON nodes, for single guides and for lists.
 * toObject fills a new CountryGuideImpl from twenty-six keys, and fromObject writes the same
 * twenty-six keys back, so the key names in the two methods must stay in step for a round trip to
 * keep every field. Four fields hold lists of CountryGuideItem and are delegated to
 * CountryGuideItemMapper.toList and fromList. population is the one integer field, and all others
 * are strings. ListMapper wraps toList and fromList for a root-level array, and a null node,
 * guide, list or array gives null.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mapper class implementation for model {@link CountryGuide}
 *
 */
public class CountryGuideMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CountryGuide> {

    @Override
    public CountryGuide mapObject(@Nonnull SCRATCHJsonRootNode rootJsonNode) {
        // The root must hold an object; use ListMapper when the response root is an array of
        // guides.
        return toObject(rootJsonNode.getObject());
    }

    @Override
    public String objectToString(CountryGuide object) {
        // Requires a non-null object: fromObject returns null for null, and calling toString on
        // that throws NullPointerException.
        return fromObject(object).toString();
    }

    public static CountryGuide toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // A fresh instance is created per call and filled through setters, so parsed guides share
        // no state.
        final CountryGuideImpl model = new CountryGuideImpl();

        // Each alternateLocale key pairs with a base-locale key set further down. id and
        // population have no alternate counterpart, which leaves twelve pairs.
        model.setAlternateLocaleCapital(jsonNode.getNullableString("alternateLocaleCapital"));
        model.setAlternateLocaleCurrency(jsonNode.getNullableString("alternateLocaleCurrency"));
        // The getJsonArray result goes to CountryGuideItemMapper.toList. That method returns null
        // when the array is null, and otherwise an unmodifiable list of items in array order.
        model.setAlternateLocaleDiseases(com.pelmera.core.graphql.model.CountryGuideItemMapper.toList(jsonNode.getJsonArray("alternateLocaleDiseases")));
        model.setAlternateLocaleDiseasesContent(jsonNode.getNullableString("alternateLocaleDiseasesContent"));
        model.setAlternateLocaleGeneralContent(jsonNode.getNullableString("alternateLocaleGeneralContent"));
        model.setAlternateLocaleImmunizations(com.pelmera.core.graphql.model.CountryGuideItemMapper.toList(jsonNode.getJsonArray("alternateLocaleImmunizations")));
        model.setAlternateLocaleImmunizationsContent(jsonNode.getNullableString("alternateLocaleImmunizationsContent"));
        model.setAlternateLocaleIntroductionContent(jsonNode.getNullableString("alternateLocaleIntroductionContent"));
        model.setAlternateLocaleLanguage(jsonNode.getNullableString("alternateLocaleLanguage"));
        model.setAlternateLocaleName(jsonNode.getNullableString("alternateLocaleName"));
        model.setAlternateLocaleRegion(jsonNode.getNullableString("alternateLocaleRegion"));
        model.setAlternateLocaleSlug(jsonNode.getNullableString("alternateLocaleSlug"));
        model.setCapital(jsonNode.getNullableString("capital"));
        model.setCurrency(jsonNode.getNullableString("currency"));
        model.setDiseases(com.pelmera.core.graphql.model.CountryGuideItemMapper.toList(jsonNode.getJsonArray("diseases")));
        model.setDiseasesContent(jsonNode.getNullableString("diseasesContent"));
        model.setGeneralContent(jsonNode.getNullableString("generalContent"));
        model.setId(jsonNode.getNullableString("id"));
        model.setImmunizations(com.pelmera.core.graphql.model.CountryGuideItemMapper.toList(jsonNode.getJsonArray("immunizations")));
        model.setImmunizationsContent(jsonNode.getNullableString("immunizationsContent"));
        model.setIntroductionContent(jsonNode.getNullableString("introductionContent"));
        model.setLanguage(jsonNode.getNullableString("language"));
        model.setName(jsonNode.getNullableString("name"));
        // The only value read as an integer; every other scalar is read with getNullableString.
        model.setPopulation(jsonNode.getNullableInt("population"));
        model.setRegion(jsonNode.getNullableString("region"));
        model.setSlug(jsonNode.getNullableString("slug"));

        // The model's applyDefaults hook runs last, after all twenty-six fields are set, and its
        // result is what the caller receives.
        return model.applyDefaults();
    }

    public static List<CountryGuide> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<CountryGuide> objectList = new ArrayList<>();
        // Maps each array node with toObject, in order. The returned list cannot be modified and
        // is empty for an empty array.
        for (int i = 0; i < array.size(); i++) {
            objectList.add(CountryGuideMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(@Nullable CountryGuide object) {
        // Takes a new mutable node from the configured JSON factory for each guide, so nodes are
        // never reused across guides.
        return CountryGuideMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable CountryGuide object, @Nonnull SCRATCHMutableJsonNode target) {
        // target is checked before object, so a null target is rejected even for a null object. A
        // null object returns null and leaves target unchanged.
        Validate.notNull(target);
        if (object == null) {
            return null;
        }

        // The keys here match those toObject reads, one for one. Adding a field means adding it to
        // both methods and to CountryGuideMeta.
        target.setString("alternateLocaleCapital", object.getAlternateLocaleCapital());
        target.setString("alternateLocaleCurrency", object.getAlternateLocaleCurrency());
        // A null item list makes CountryGuideItemMapper.fromList return null, and that null is
        // what setJsonArray receives.
        target.setJsonArray("alternateLocaleDiseases", com.pelmera.core.graphql.model.CountryGuideItemMapper.fromList(object.getAlternateLocaleDiseases()));
        target.setString("alternateLocaleDiseasesContent", object.getAlternateLocaleDiseasesContent());
        target.setString("alternateLocaleGeneralContent", object.getAlternateLocaleGeneralContent());
        target.setJsonArray("alternateLocaleImmunizations", com.pelmera.core.graphql.model.CountryGuideItemMapper.fromList(object.getAlternateLocaleImmunizations()));
        target.setString("alternateLocaleImmunizationsContent", object.getAlternateLocaleImmunizationsContent());
        target.setString("alternateLocaleIntroductionContent", object.getAlternateLocaleIntroductionContent());
        target.setString("alternateLocaleLanguage", object.getAlternateLocaleLanguage());
        target.setString("alternateLocaleName", object.getAlternateLocaleName());
        target.setString("alternateLocaleRegion", object.getAlternateLocaleRegion());
        target.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());
        target.setString("capital", object.getCapital());
        target.setString("currency", object.getCurrency());
        target.setJsonArray("diseases", com.pelmera.core.graphql.model.CountryGuideItemMapper.fromList(object.getDiseases()));
        target.setString("diseasesContent", object.getDiseasesContent());
        target.setString("generalContent", object.getGeneralContent());
        target.setString("id", object.getId());
        target.setJsonArray("immunizations", com.pelmera.core.graphql.model.CountryGuideItemMapper.fromList(object.getImmunizations()));
        target.setString("immunizationsContent", object.getImmunizationsContent());
        target.setString("introductionContent", object.getIntroductionContent());
        target.setString("language", object.getLanguage());
        target.setString("name", object.getName());
        // population is written with setInt, mirroring the getNullableInt read in toObject.
        target.setInt("population", object.getPopulation());
        target.setString("region", object.getRegion());
        target.setString("slug", object.getSlug());

        return target;
    }

    public static SCRATCHJsonArray fromList(@Nullable List<CountryGuide> list) {
        if (list == null) {
            return null;
        }

        // Each guide becomes one node in list order through fromObject, which allocates a fresh
        // node per element. An empty list yields an empty array.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CountryGuide item : list) {
            array.addNode(CountryGuideMapper.fromObject(item));
        }
        return array;
    }

    /**
     * Handles responses whose root is a JSON array of guides by delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CountryGuide>> {

        @Override
        public List<CountryGuide> mapObject(@Nonnull SCRATCHJsonRootNode rootJsonNode) {
            return CountryGuideMapper.toList(rootJsonNode.getArray());
        }

        @Override
        public String objectToString(List<CountryGuide> object) {
            // A null list makes fromList return null, so object must be non-null before toString
            // is called.
            return CountryGuideMapper.fromList(object).toString();
        }
    }
}
