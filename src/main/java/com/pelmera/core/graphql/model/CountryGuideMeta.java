/*
 * Describes the twenty-six properties of CountryGuideImpl for the SCRATCH model-meta base class.
 * Each constant ties a property key to a getter name, a setter name and a value type. The keys
 * equal the JSON keys CountryGuideMapper uses, and the setter names are the ones
 * CountryGuideMapper.toObject calls. The constants are gathered into propertyFields, which every
 * CountryGuideMeta passes to the base class together with its model and its readable and writable
 * flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Meta class implementation for model {@link CountryGuide}
 *
 */
public class CountryGuideMeta extends SCRATCHBaseModelMeta<CountryGuideImpl> {

    /**
     * Twelve properties carry the alternateLocale prefix, each mirroring a base-locale property
     * with the same suffix, such as capital. id and population have no alternate form.
     */
    public static final SCRATCHModelProperty<String> alternateLocaleCapital =
            new SCRATCHModelProperty<>(
                    "alternateLocaleCapital",
                    "getAlternateLocaleCapital",
                    "setAlternateLocaleCapital",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleCurrency =
            new SCRATCHModelProperty<>(
                    "alternateLocaleCurrency",
                    "getAlternateLocaleCurrency",
                    "setAlternateLocaleCurrency",
                    String.class
            );

    /**
     * List-valued properties pass the raw List.class, so the element type CountryGuideItem appears
     * only in the generic declaration, not in the runtime class token.
     * alternateLocaleImmunizations, diseases and immunizations follow the same pattern.
     */
    public static final SCRATCHModelProperty<List<CountryGuideItem>> alternateLocaleDiseases =
            new SCRATCHModelProperty<>(
                    "alternateLocaleDiseases",
                    "getAlternateLocaleDiseases",
                    "setAlternateLocaleDiseases",
                    List.class
            );

    /**
     * Each list property has a separate String companion ending in Content, as this one does for
     * alternateLocaleDiseases. CountryGuideMapper reads and writes the two under distinct keys.
     */
    public static final SCRATCHModelProperty<String> alternateLocaleDiseasesContent =
            new SCRATCHModelProperty<>(
                    "alternateLocaleDiseasesContent",
                    "getAlternateLocaleDiseasesContent",
                    "setAlternateLocaleDiseasesContent",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleGeneralContent =
            new SCRATCHModelProperty<>(
                    "alternateLocaleGeneralContent",
                    "getAlternateLocaleGeneralContent",
                    "setAlternateLocaleGeneralContent",
                    String.class
            );

    /**
     * Pairs with alternateLocaleImmunizationsContent. The mapper handles the list through
     * CountryGuideItemMapper and the content as a plain string.
     */
    public static final SCRATCHModelProperty<List<CountryGuideItem>> alternateLocaleImmunizations =
            new SCRATCHModelProperty<>(
                    "alternateLocaleImmunizations",
                    "getAlternateLocaleImmunizations",
                    "setAlternateLocaleImmunizations",
                    List.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleImmunizationsContent =
            new SCRATCHModelProperty<>(
                    "alternateLocaleImmunizationsContent",
                    "getAlternateLocaleImmunizationsContent",
                    "setAlternateLocaleImmunizationsContent",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleIntroductionContent =
            new SCRATCHModelProperty<>(
                    "alternateLocaleIntroductionContent",
                    "getAlternateLocaleIntroductionContent",
                    "setAlternateLocaleIntroductionContent",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleLanguage =
            new SCRATCHModelProperty<>(
                    "alternateLocaleLanguage",
                    "getAlternateLocaleLanguage",
                    "setAlternateLocaleLanguage",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleName =
            new SCRATCHModelProperty<>(
                    "alternateLocaleName",
                    "getAlternateLocaleName",
                    "setAlternateLocaleName",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleRegion =
            new SCRATCHModelProperty<>(
                    "alternateLocaleRegion",
                    "getAlternateLocaleRegion",
                    "setAlternateLocaleRegion",
                    String.class
            );

    public static final SCRATCHModelProperty<String> alternateLocaleSlug =
            new SCRATCHModelProperty<>(
                    "alternateLocaleSlug",
                    "getAlternateLocaleSlug",
                    "setAlternateLocaleSlug",
                    String.class
            );

    /**
     * The base-locale group starts here. Its fourteen properties are the twelve counterparts of
     * the alternateLocale group plus id and population.
     */
    public static final SCRATCHModelProperty<String> capital =
            new SCRATCHModelProperty<>(
                    "capital",
                    "getCapital",
                    "setCapital",
                    String.class
            );

    public static final SCRATCHModelProperty<String> currency =
            new SCRATCHModelProperty<>(
                    "currency",
                    "getCurrency",
                    "setCurrency",
                    String.class
            );

    /**
     * Counterpart of alternateLocaleDiseases; CountryGuideMapper builds its value with
     * CountryGuideItemMapper.toList.
     */
    public static final SCRATCHModelProperty<List<CountryGuideItem>> diseases =
            new SCRATCHModelProperty<>(
                    "diseases",
                    "getDiseases",
                    "setDiseases",
                    List.class
            );

    public static final SCRATCHModelProperty<String> diseasesContent =
            new SCRATCHModelProperty<>(
                    "diseasesContent",
                    "getDiseasesContent",
                    "setDiseasesContent",
                    String.class
            );

    public static final SCRATCHModelProperty<String> generalContent =
            new SCRATCHModelProperty<>(
                    "generalContent",
                    "getGeneralContent",
                    "setGeneralContent",
                    String.class
            );

    /**
     * Typed String, like every scalar property here except population.
     */
    public static final SCRATCHModelProperty<String> id =
            new SCRATCHModelProperty<>(
                    "id",
                    "getId",
                    "setId",
                    String.class
            );

    public static final SCRATCHModelProperty<List<CountryGuideItem>> immunizations =
            new SCRATCHModelProperty<>(
                    "immunizations",
                    "getImmunizations",
                    "setImmunizations",
                    List.class
            );

    public static final SCRATCHModelProperty<String> immunizationsContent =
            new SCRATCHModelProperty<>(
                    "immunizationsContent",
                    "getImmunizationsContent",
                    "setImmunizationsContent",
                    String.class
            );

    public static final SCRATCHModelProperty<String> introductionContent =
            new SCRATCHModelProperty<>(
                    "introductionContent",
                    "getIntroductionContent",
                    "setIntroductionContent",
                    String.class
            );

    public static final SCRATCHModelProperty<String> language =
            new SCRATCHModelProperty<>(
                    "language",
                    "getLanguage",
                    "setLanguage",
                    String.class
            );

    /**
     * The key "name" also appears in CountryGuideItemMeta, but each meta class holds its own
     * SCRATCHModelProperty instance for it.
     */
    public static final SCRATCHModelProperty<String> name =
            new SCRATCHModelProperty<>(
                    "name",
                    "getName",
                    "setName",
                    String.class
            );

    /**
     * The only property typed Integer.class; CountryGuideMapper reads it with getNullableInt and
     * writes it with setInt.
     */
    public static final SCRATCHModelProperty<Integer> population =
            new SCRATCHModelProperty<>(
                    "population",
                    "getPopulation",
                    "setPopulation",
                    Integer.class
            );

    public static final SCRATCHModelProperty<String> region =
            new SCRATCHModelProperty<>(
                    "region",
                    "getRegion",
                    "setRegion",
                    String.class
            );

    /**
     * Last declared constant. propertyFields below refers to all of them, so any new property must
     * be declared above that list.
     */
    public static final SCRATCHModelProperty<String> slug =
            new SCRATCHModelProperty<>(
                    "slug",
                    "getSlug",
                    "setSlug",
                    String.class
            );

    /**
     * Static fields initialize in textual order, so this list must stay after every constant it
     * names, or it would hold nulls. It holds all twenty-six properties in alphabetical order, the
     * same order as the keys in CountryGuideMapper. Collections.unmodifiableList over
     * Arrays.asList prevents callers from adding, removing or replacing entries.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            CountryGuideMeta.alternateLocaleCapital,
            CountryGuideMeta.alternateLocaleCurrency,
            CountryGuideMeta.alternateLocaleDiseases,
            CountryGuideMeta.alternateLocaleDiseasesContent,
            CountryGuideMeta.alternateLocaleGeneralContent,
            CountryGuideMeta.alternateLocaleImmunizations,
            CountryGuideMeta.alternateLocaleImmunizationsContent,
            CountryGuideMeta.alternateLocaleIntroductionContent,
            CountryGuideMeta.alternateLocaleLanguage,
            CountryGuideMeta.alternateLocaleName,
            CountryGuideMeta.alternateLocaleRegion,
            CountryGuideMeta.alternateLocaleSlug,
            CountryGuideMeta.capital,
            CountryGuideMeta.currency,
            CountryGuideMeta.diseases,
            CountryGuideMeta.diseasesContent,
            CountryGuideMeta.generalContent,
            CountryGuideMeta.id,
            CountryGuideMeta.immunizations,
            CountryGuideMeta.immunizationsContent,
            CountryGuideMeta.introductionContent,
            CountryGuideMeta.language,
            CountryGuideMeta.name,
            CountryGuideMeta.population,
            CountryGuideMeta.region,
            CountryGuideMeta.slug
    ));

    /**
     * Every instance uses the same shared propertyFields; readable and writable pass unchanged to
     * the base class.
     */
    public CountryGuideMeta(@Nonnull CountryGuideImpl model, boolean readable, boolean writable) {
        super(model, readable, writable, propertyFields);
    }
}
