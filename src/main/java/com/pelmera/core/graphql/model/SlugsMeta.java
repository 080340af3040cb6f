/*
 * Describes the eleven slug properties of SlugsImpl as shared SCRATCHModelProperty constants. Each
 * constant pairs a property name with its getter and setter names and a raw type token. That fixed
 * list goes to SCRATCHBaseModelMeta for whichever SlugsImpl instance is wrapped. Only the instance
 * and the two flags differ between meta objects; the constants and the list are static and shared.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SlugsMeta extends SCRATCHBaseModelMeta<SlugsImpl> {
    /**
     * List properties pass the raw List.class because Java erases generic types, so a token like
     * List<TranslatedSlug>.class cannot be written; the element type exists only in the declared
     * generic parameter.
     */
    public static final SCRATCHModelProperty<List<TranslatedSlug>> articleSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("articleSlugs", "getArticleSlugs", "setArticleSlugs", List.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> contestSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("contestSlugs", "getContestSlugs", "setContestSlugs", List.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> countryGuideSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("countryGuideSlugs", "getCountryGuideSlugs", "setCountryGuideSlugs", List.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> healthGuideSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("healthGuideSlugs", "getHealthGuideSlugs", "setHealthGuideSlugs", List.class);

    /**
     * jobSlugs is the only property here whose type token is a concrete model class rather than
     * List.class.
     */
    public static final SCRATCHModelProperty<JobSlugs> jobSlugs = new SCRATCHModelProperty<JobSlugs>("jobSlugs", "getJobSlugs", "setJobSlugs", JobSlugs.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> medicationSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("medicationSlugs", "getMedicationSlugs", "setMedicationSlugs", List.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> newsArticleSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("newsArticleSlugs", "getNewsArticleSlugs", "setNewsArticleSlugs", List.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> pageSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("pageSlugs", "getPageSlugs", "setPageSlugs", List.class);

    /**
     * Element types differ between list properties: pharmacySlugs holds plain strings and
     * questionSlugs holds LocalizedSlug, yet every one of them uses the same List.class token.
     */
    public static final SCRATCHModelProperty<List<String>> pharmacySlugs = new SCRATCHModelProperty<List<String>>("pharmacySlugs", "getPharmacySlugs", "setPharmacySlugs", List.class);

    public static final SCRATCHModelProperty<List<LocalizedSlug>> questionSlugs = new SCRATCHModelProperty<List<LocalizedSlug>>("questionSlugs", "getQuestionSlugs", "setQuestionSlugs", List.class);

    public static final SCRATCHModelProperty<List<TranslatedSlug>> topicSlugs = new SCRATCHModelProperty<List<TranslatedSlug>>("topicSlugs", "getTopicSlugs", "setTopicSlugs", List.class);

    /**
     * Only this list reaches the base class, so a new property needs both a constant above and an
     * entry here. The wrapper keeps callers from altering the shared list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(articleSlugs, contestSlugs, countryGuideSlugs, healthGuideSlugs, jobSlugs, medicationSlugs, newsArticleSlugs, pageSlugs, pharmacySlugs, questionSlugs, topicSlugs));

    /**
     * Both flags go to the base class unchanged, together with the static propertyFields list.
     */
    public SlugsMeta(SlugsImpl instance, boolean mutableFlag, boolean restrictToAllowedFields) {
        super(instance, mutableFlag, restrictToAllowedFields, propertyFields);
    }
}
