/*
 * Holds one country guide as 26 mutable fields in two parallel sets, where 12 default-locale
 * values each have an alternateLocale twin and id and population stand alone. Values arrive
 * through setters, through the nested Builder, or through copyFrom, which both the copy
 * constructor and newCopy reach. copyFrom rebuilds the four item lists element by element while
 * sharing the String and Integer references. equals and hashCode read every field through the
 * getters, so a guide changed after it was put into a hash-based collection can no longer be found
 * there.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CountryGuideImpl implements CountryGuide, SCRATCHMutableCopyable<CountryGuide> {
    @Nonnull
    String alternateLocaleCapital;

    @Nonnull
    String alternateLocaleCurrency;

    @Nonnull
    List<CountryGuideItem> alternateLocaleDiseases;

    /**
     * One of only two fields allowed to be null; the other is diseasesContent, and the Builder's
     * check list leaves out exactly these two.
     */
    @Nullable
    String alternateLocaleDiseasesContent;

    @Nonnull
    String alternateLocaleGeneralContent;

    @Nonnull
    List<CountryGuideItem> alternateLocaleImmunizations;

    @Nonnull
    String alternateLocaleImmunizationsContent;

    @Nonnull
    String alternateLocaleIntroductionContent;

    @Nonnull
    String alternateLocaleLanguage;

    @Nonnull
    String alternateLocaleName;

    @Nonnull
    String alternateLocaleRegion;

    @Nonnull
    String alternateLocaleSlug;

    @Nonnull
    String capital;

    @Nonnull
    String currency;

    /**
     * The four item lists are the only fields copyFrom deep-copies; the setters and the Builder
     * store the caller's list as given.
     */
    @Nonnull
    List<CountryGuideItem> diseases;

    @Nullable
    String diseasesContent;

    @Nonnull
    String generalContent;

    @Nonnull
    String id;

    @Nonnull
    List<CountryGuideItem> immunizations;

    @Nonnull
    String immunizationsContent;

    @Nonnull
    String introductionContent;

    @Nonnull
    String language;

    @Nonnull
    String name;

    /**
     * Boxed Integer, so equals compares values through Integer.equals rather than by identity, and
     * hashCode uses the int value itself.
     */
    @Nonnull
    Integer population;

    @Nonnull
    String region;

    @Nonnull
    String slug;

    /**
     * Runs the empty constructor, then copyFrom, so the new guide owns fresh item lists but shares
     * every String and the population Integer with the source. A null source fails with a
     * NullPointerException at the first getter call inside copyFrom.
     */
    public CountryGuideImpl(final CountryGuide countryGuide) {
        this();
        copyFrom(countryGuide);
    }

    /**
     * Package-private, so code outside the package creates guides through builder() or the copy
     * constructor; every field is left null.
     */
    CountryGuideImpl() {
        // Empty constructor for the builder
    }

    @Override
    @Nonnull
    public String getAlternateLocaleCapital() {
        return alternateLocaleCapital;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleCurrency() {
        return alternateLocaleCurrency;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this guide and its hashCode.
     */
    @Override
    @Nonnull
    public List<CountryGuideItem> getAlternateLocaleDiseases() {
        return alternateLocaleDiseases;
    }

    @Override
    @Nullable
    public String getAlternateLocaleDiseasesContent() {
        return alternateLocaleDiseasesContent;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleGeneralContent() {
        return alternateLocaleGeneralContent;
    }

    @Override
    @Nonnull
    public List<CountryGuideItem> getAlternateLocaleImmunizations() {
        return alternateLocaleImmunizations;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleImmunizationsContent() {
        return alternateLocaleImmunizationsContent;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleIntroductionContent() {
        return alternateLocaleIntroductionContent;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleLanguage() {
        return alternateLocaleLanguage;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleName() {
        return alternateLocaleName;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleRegion() {
        return alternateLocaleRegion;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleSlug() {
        return alternateLocaleSlug;
    }

    @Override
    @Nonnull
    public String getCapital() {
        return capital;
    }

    @Override
    @Nonnull
    public String getCurrency() {
        return currency;
    }

    @Override
    @Nonnull
    public List<CountryGuideItem> getDiseases() {
        return diseases;
    }

    @Override
    @Nullable
    public String getDiseasesContent() {
        return diseasesContent;
    }

    @Override
    @Nonnull
    public String getGeneralContent() {
        return generalContent;
    }

    @Override
    @Nonnull
    public String getId() {
        return id;
    }

    @Override
    @Nonnull
    public List<CountryGuideItem> getImmunizations() {
        return immunizations;
    }

    @Override
    @Nonnull
    public String getImmunizationsContent() {
        return immunizationsContent;
    }

    @Override
    @Nonnull
    public String getIntroductionContent() {
        return introductionContent;
    }

    @Override
    @Nonnull
    public String getLanguage() {
        return language;
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * Returns the boxed value; unboxing it to int throws a NullPointerException if population was
     * never set.
     */
    @Override
    @Nonnull
    public Integer getPopulation() {
        return population;
    }

    @Override
    @Nonnull
    public String getRegion() {
        return region;
    }

    @Override
    @Nonnull
    public String getSlug() {
        return slug;
    }

    public void setAlternateLocaleCapital(@Nonnull String alternateLocaleCapital) {
        this.alternateLocaleCapital = alternateLocaleCapital;
    }

    public void setAlternateLocaleCurrency(@Nonnull String alternateLocaleCurrency) {
        this.alternateLocaleCurrency = alternateLocaleCurrency;
    }

    /**
     * Stores the reference directly, so the caller and this guide share one list; copyFrom is the
     * path that copies.
     */
    public void setAlternateLocaleDiseases(@Nonnull List<CountryGuideItem> alternateLocaleDiseases) {
        this.alternateLocaleDiseases = alternateLocaleDiseases;
    }

    public void setAlternateLocaleDiseasesContent(@Nullable String alternateLocaleDiseasesContent) {
        this.alternateLocaleDiseasesContent = alternateLocaleDiseasesContent;
    }

    public void setAlternateLocaleGeneralContent(@Nonnull String alternateLocaleGeneralContent) {
        this.alternateLocaleGeneralContent = alternateLocaleGeneralContent;
    }

    public void setAlternateLocaleImmunizations(@Nonnull List<CountryGuideItem> alternateLocaleImmunizations) {
        this.alternateLocaleImmunizations = alternateLocaleImmunizations;
    }

    public void setAlternateLocaleImmunizationsContent(@Nonnull String alternateLocaleImmunizationsContent) {
        this.alternateLocaleImmunizationsContent = alternateLocaleImmunizationsContent;
    }

    public void setAlternateLocaleIntroductionContent(@Nonnull String alternateLocaleIntroductionContent) {
        this.alternateLocaleIntroductionContent = alternateLocaleIntroductionContent;
    }

    public void setAlternateLocaleLanguage(@Nonnull String alternateLocaleLanguage) {
        this.alternateLocaleLanguage = alternateLocaleLanguage;
    }

    public void setAlternateLocaleName(@Nonnull String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setAlternateLocaleRegion(@Nonnull String alternateLocaleRegion) {
        this.alternateLocaleRegion = alternateLocaleRegion;
    }

    public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
        this.alternateLocaleSlug = alternateLocaleSlug;
    }

    public void setCapital(@Nonnull String capital) {
        this.capital = capital;
    }

    public void setCurrency(@Nonnull String currency) {
        this.currency = currency;
    }

    public void setDiseases(@Nonnull List<CountryGuideItem> diseases) {
        this.diseases = diseases;
    }

    public void setDiseasesContent(@Nullable String diseasesContent) {
        this.diseasesContent = diseasesContent;
    }

    public void setGeneralContent(@Nonnull String generalContent) {
        this.generalContent = generalContent;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setImmunizations(@Nonnull List<CountryGuideItem> immunizations) {
        this.immunizations = immunizations;
    }

    public void setImmunizationsContent(@Nonnull String immunizationsContent) {
        this.immunizationsContent = immunizationsContent;
    }

    public void setIntroductionContent(@Nonnull String introductionContent) {
        this.introductionContent = introductionContent;
    }

    public void setLanguage(@Nonnull String language) {
        this.language = language;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public void setPopulation(@Nonnull Integer population) {
        this.population = population;
    }

    public void setRegion(@Nonnull String region) {
        this.region = region;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    /**
     * Value equality over all 26 fields, checked in declaration order with a null-safe comparison
     * for each. The getClass test means only objects of exactly this class can match, so another
     * CountryGuide implementation holding identical values is never equal to this one.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass check above guarantees o is a CountryGuideImpl, so this cast to the
        // interface cannot fail.
        final CountryGuide that = (CountryGuide) o;
        if (getAlternateLocaleCapital() != null ? !getAlternateLocaleCapital().equals(that.getAlternateLocaleCapital()) : that.getAlternateLocaleCapital() != null)
            return false;
        if (getAlternateLocaleCurrency() != null ? !getAlternateLocaleCurrency().equals(that.getAlternateLocaleCurrency()) : that.getAlternateLocaleCurrency() != null)
            return false;
        // List.equals compares sizes and then elements pairwise in order, so the same items in a
        // different order make two guides unequal.
        if (getAlternateLocaleDiseases() != null ? !getAlternateLocaleDiseases().equals(that.getAlternateLocaleDiseases()) : that.getAlternateLocaleDiseases() != null)
            return false;
        if (getAlternateLocaleDiseasesContent() != null ? !getAlternateLocaleDiseasesContent().equals(that.getAlternateLocaleDiseasesContent()) : that.getAlternateLocaleDiseasesContent() != null)
            return false;
        if (getAlternateLocaleGeneralContent() != null ? !getAlternateLocaleGeneralContent().equals(that.getAlternateLocaleGeneralContent()) : that.getAlternateLocaleGeneralContent() != null)
            return false;
        if (getAlternateLocaleImmunizations() != null ? !getAlternateLocaleImmunizations().equals(that.getAlternateLocaleImmunizations()) : that.getAlternateLocaleImmunizations() != null)
            return false;
        if (getAlternateLocaleImmunizationsContent() != null ? !getAlternateLocaleImmunizationsContent().equals(that.getAlternateLocaleImmunizationsContent()) : that.getAlternateLocaleImmunizationsContent() != null)
            return false;
        if (getAlternateLocaleIntroductionContent() != null ? !getAlternateLocaleIntroductionContent().equals(that.getAlternateLocaleIntroductionContent()) : that.getAlternateLocaleIntroductionContent() != null)
            return false;
        if (getAlternateLocaleLanguage() != null ? !getAlternateLocaleLanguage().equals(that.getAlternateLocaleLanguage()) : that.getAlternateLocaleLanguage() != null)
            return false;
        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null)
            return false;
        if (getAlternateLocaleRegion() != null ? !getAlternateLocaleRegion().equals(that.getAlternateLocaleRegion()) : that.getAlternateLocaleRegion() != null)
            return false;
        if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug()) : that.getAlternateLocaleSlug() != null)
            return false;
        if (getCapital() != null ? !getCapital().equals(that.getCapital()) : that.getCapital() != null)
            return false;
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null)
            return false;
        if (getDiseases() != null ? !getDiseases().equals(that.getDiseases()) : that.getDiseases() != null)
            return false;
        if (getDiseasesContent() != null ? !getDiseasesContent().equals(that.getDiseasesContent()) : that.getDiseasesContent() != null)
            return false;
        if (getGeneralContent() != null ? !getGeneralContent().equals(that.getGeneralContent()) : that.getGeneralContent() != null)
            return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null)
            return false;
        if (getImmunizations() != null ? !getImmunizations().equals(that.getImmunizations()) : that.getImmunizations() != null)
            return false;
        if (getImmunizationsContent() != null ? !getImmunizationsContent().equals(that.getImmunizationsContent()) : that.getImmunizationsContent() != null)
            return false;
        if (getIntroductionContent() != null ? !getIntroductionContent().equals(that.getIntroductionContent()) : that.getIntroductionContent() != null)
            return false;
        if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        // Integer.equals compares numeric values, so two separately boxed populations of 5000
        // still match.
        if (getPopulation() != null ? !getPopulation().equals(that.getPopulation()) : that.getPopulation() != null)
            return false;
        if (getRegion() != null ? !getRegion().equals(that.getRegion()) : that.getRegion() != null)
            return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null)
            return false;
        return true;
    }

    /**
     * Folds the 26 field hashes in the same order equals checks them, multiplying the running
     * result by 31 before each addition and adding 0 for a null field; int overflow wraps without
     * error. Example: if only region is "a" (hash 97) and every other field is null, the result is
     * 0 up to region, which makes it 97, then slug gives 97 * 31 + 0 = 3007; a guide with only
     * slug set to "a" hashes to 97.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getAlternateLocaleCapital() != null ? getAlternateLocaleCapital().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleCurrency() != null ? getAlternateLocaleCurrency().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleDiseases() != null ? getAlternateLocaleDiseases().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleDiseasesContent() != null ? getAlternateLocaleDiseasesContent().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleGeneralContent() != null ? getAlternateLocaleGeneralContent().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleImmunizations() != null ? getAlternateLocaleImmunizations().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleImmunizationsContent() != null ? getAlternateLocaleImmunizationsContent().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleIntroductionContent() != null ? getAlternateLocaleIntroductionContent().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleLanguage() != null ? getAlternateLocaleLanguage().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleRegion() != null ? getAlternateLocaleRegion().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getCapital() != null ? getCapital().hashCode() : 0);
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getDiseases() != null ? getDiseases().hashCode() : 0);
        result = 31 * result + (getDiseasesContent() != null ? getDiseasesContent().hashCode() : 0);
        result = 31 * result + (getGeneralContent() != null ? getGeneralContent().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getImmunizations() != null ? getImmunizations().hashCode() : 0);
        result = 31 * result + (getImmunizationsContent() != null ? getImmunizationsContent().hashCode() : 0);
        result = 31 * result + (getIntroductionContent() != null ? getIntroductionContent().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getPopulation() != null ? getPopulation().hashCode() : 0);
        result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly, not through the getters; a null field prints as the text null,
     * and lists print through their own toString. The label is CountryGuide, not the class name.
     */
    @Override
    public String toString() {
        return "CountryGuide{" +
            "alternateLocaleCapital=" + alternateLocaleCapital +
            ", alternateLocaleCurrency=" + alternateLocaleCurrency +
            ", alternateLocaleDiseases=" + alternateLocaleDiseases +
            ", alternateLocaleDiseasesContent=" + alternateLocaleDiseasesContent +
            ", alternateLocaleGeneralContent=" + alternateLocaleGeneralContent +
            ", alternateLocaleImmunizations=" + alternateLocaleImmunizations +
            ", alternateLocaleImmunizationsContent=" + alternateLocaleImmunizationsContent +
            ", alternateLocaleIntroductionContent=" + alternateLocaleIntroductionContent +
            ", alternateLocaleLanguage=" + alternateLocaleLanguage +
            ", alternateLocaleName=" + alternateLocaleName +
            ", alternateLocaleRegion=" + alternateLocaleRegion +
            ", alternateLocaleSlug=" + alternateLocaleSlug +
            ", capital=" + capital +
            ", currency=" + currency +
            ", diseases=" + diseases +
            ", diseasesContent=" + diseasesContent +
            ", generalContent=" + generalContent +
            ", id=" + id +
            ", immunizations=" + immunizations +
            ", immunizationsContent=" + immunizationsContent +
            ", introductionContent=" + introductionContent +
            ", language=" + language +
            ", name=" + name +
            ", population=" + population +
            ", region=" + region +
            ", slug=" + slug +
            "}";
    }

    /**
     * Goes through the copy constructor, so the copy gets its own item lists, and adding or
     * removing items in either guide does not reach the other.
     */
    @Nonnull
    @Override
    public CountryGuideImpl newCopy() {
        return new CountryGuideImpl(this);
    }

    /**
     * Returns null for a null list; otherwise a new list of the same size and order in which each
     * non-null item is replaced by a new CountryGuideItemImpl built from it and each null entry
     * stays null. Example: [a, null, b] becomes [copy of a, null, copy of b], three entries, with
     * neither a nor b itself present.
     */
    private List<CountryGuideItem> deepCopyCountryGuideItems(List<CountryGuideItem> countryGuideItems) {
        if (countryGuideItems == null) {
            return null;
        }
        // Always an ArrayList, whatever list type the source used, so the copy can be changed even
        // if the source list could not.
        List<CountryGuideItem> result = new ArrayList<CountryGuideItem>();
        for (CountryGuideItem item : countryGuideItems) {
            result.add(item == null ? null : new CountryGuideItemImpl(item));
        }

        return result;
    }

    /**
     * Overwrites all 26 fields from the source, nulls included, so none of this guide's earlier
     * values survive. Only the four CountryGuideItem lists pass through deepCopyCountryGuideItems;
     * Strings are immutable and the Integer is shared, so copying their references is enough.
     */
    @Override
    public void copyFrom(@Nonnull final CountryGuide countryGuide) {
        this.alternateLocaleCapital = countryGuide.getAlternateLocaleCapital();
        this.alternateLocaleCurrency = countryGuide.getAlternateLocaleCurrency();
        this.alternateLocaleDiseases = deepCopyCountryGuideItems(countryGuide.getAlternateLocaleDiseases());
        this.alternateLocaleDiseasesContent = countryGuide.getAlternateLocaleDiseasesContent();
        this.alternateLocaleGeneralContent = countryGuide.getAlternateLocaleGeneralContent();
        this.alternateLocaleImmunizations = deepCopyCountryGuideItems(countryGuide.getAlternateLocaleImmunizations());
        this.alternateLocaleImmunizationsContent = countryGuide.getAlternateLocaleImmunizationsContent();
        this.alternateLocaleIntroductionContent = countryGuide.getAlternateLocaleIntroductionContent();
        this.alternateLocaleLanguage = countryGuide.getAlternateLocaleLanguage();
        this.alternateLocaleName = countryGuide.getAlternateLocaleName();
        this.alternateLocaleRegion = countryGuide.getAlternateLocaleRegion();
        this.alternateLocaleSlug = countryGuide.getAlternateLocaleSlug();
        this.capital = countryGuide.getCapital();
        this.currency = countryGuide.getCurrency();
        this.diseases = deepCopyCountryGuideItems(countryGuide.getDiseases());
        this.diseasesContent = countryGuide.getDiseasesContent();
        this.generalContent = countryGuide.getGeneralContent();
        this.id = countryGuide.getId();
        this.immunizations = deepCopyCountryGuideItems(countryGuide.getImmunizations());
        this.immunizationsContent = countryGuide.getImmunizationsContent();
        this.introductionContent = countryGuide.getIntroductionContent();
        this.language = countryGuide.getLanguage();
        this.name = countryGuide.getName();
        this.population = countryGuide.getPopulation();
        this.region = countryGuide.getRegion();
        this.slug = countryGuide.getSlug();
    }

    /**
     * Starts from an empty guide; any field not set before build stays null.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from a copy of the given guide, so builder calls change the copy and leave the source
     * untouched.
     */
    @Nonnull
    public static Builder builder(@Nonnull final CountryGuide countryGuide) {
        return new Builder(countryGuide);
    }

    /**
     * Fills nothing in and returns this same object, which is what build hands back.
     */
    public CountryGuideImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {
        "alternateLocaleCapital",
        "alternateLocaleCurrency",
        "alternateLocaleDiseases",
        "alternateLocaleGeneralContent",
        "alternateLocaleImmunizations",
        "alternateLocaleImmunizationsContent",
        "alternateLocaleIntroductionContent",
        "alternateLocaleLanguage",
        "alternateLocaleName",
        "alternateLocaleRegion",
        "alternateLocaleSlug",
        "capital",
        "currency",
        "diseases",
        "generalContent",
        "id",
        "immunizations",
        "immunizationsContent",
        "introductionContent",
        "language",
        "name",
        "population",
        "region",
        "slug"
    })
    public static class Builder {
        // The single guide this builder fills; each fluent method writes straight into it through
        // the matching setter.
        private final CountryGuideImpl instance;

        public Builder() {
            this.instance = new CountryGuideImpl();
        }

        // Goes through the copy constructor, so the item lists are deep-copied from the source
        // before any edits.
        public Builder(@Nonnull final CountryGuide countryGuide) {
            this.instance = new CountryGuideImpl(countryGuide);
        }

        // Each fluent method calls the setter of the same name and returns this builder, so calls
        // chain and the last value set for a field wins.
        public Builder alternateLocaleCapital(@Nonnull final String alternateLocaleCapital) {
            this.instance.setAlternateLocaleCapital(alternateLocaleCapital);
            return this;
        }

        public Builder alternateLocaleCurrency(@Nonnull final String alternateLocaleCurrency) {
            this.instance.setAlternateLocaleCurrency(alternateLocaleCurrency);
            return this;
        }

        // Passes the list on without copying, so later changes the caller makes to it show up in
        // the built guide.
        public Builder alternateLocaleDiseases(@Nonnull final List<CountryGuideItem> alternateLocaleDiseases) {
            this.instance.setAlternateLocaleDiseases(alternateLocaleDiseases);
            return this;
        }

        // Accepts null, matching the @Nullable field it sets.
        public Builder alternateLocaleDiseasesContent(@Nullable final String alternateLocaleDiseasesContent) {
            this.instance.setAlternateLocaleDiseasesContent(alternateLocaleDiseasesContent);
            return this;
        }

        public Builder alternateLocaleGeneralContent(@Nonnull final String alternateLocaleGeneralContent) {
            this.instance.setAlternateLocaleGeneralContent(alternateLocaleGeneralContent);
            return this;
        }

        public Builder alternateLocaleImmunizations(@Nonnull final List<CountryGuideItem> alternateLocaleImmunizations) {
            this.instance.setAlternateLocaleImmunizations(alternateLocaleImmunizations);
            return this;
        }

        public Builder alternateLocaleImmunizationsContent(@Nonnull final String alternateLocaleImmunizationsContent) {
            this.instance.setAlternateLocaleImmunizationsContent(alternateLocaleImmunizationsContent);
            return this;
        }

        public Builder alternateLocaleIntroductionContent(@Nonnull final String alternateLocaleIntroductionContent) {
            this.instance.setAlternateLocaleIntroductionContent(alternateLocaleIntroductionContent);
            return this;
        }

        public Builder alternateLocaleLanguage(@Nonnull final String alternateLocaleLanguage) {
            this.instance.setAlternateLocaleLanguage(alternateLocaleLanguage);
            return this;
        }

        public Builder alternateLocaleName(@Nonnull final String alternateLocaleName) {
            this.instance.setAlternateLocaleName(alternateLocaleName);
            return this;
        }

        public Builder alternateLocaleRegion(@Nonnull final String alternateLocaleRegion) {
            this.instance.setAlternateLocaleRegion(alternateLocaleRegion);
            return this;
        }

        public Builder alternateLocaleSlug(@Nonnull final String alternateLocaleSlug) {
            this.instance.setAlternateLocaleSlug(alternateLocaleSlug);
            return this;
        }

        public Builder capital(@Nonnull final String capital) {
            this.instance.setCapital(capital);
            return this;
        }

        public Builder currency(@Nonnull final String currency) {
            this.instance.setCurrency(currency);
            return this;
        }

        public Builder diseases(@Nonnull final List<CountryGuideItem> diseases) {
            this.instance.setDiseases(diseases);
            return this;
        }

        public Builder diseasesContent(@Nullable final String diseasesContent) {
            this.instance.setDiseasesContent(diseasesContent);
            return this;
        }

        public Builder generalContent(@Nonnull final String generalContent) {
            this.instance.setGeneralContent(generalContent);
            return this;
        }

        public Builder id(@Nonnull final String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder immunizations(@Nonnull final List<CountryGuideItem> immunizations) {
            this.instance.setImmunizations(immunizations);
            return this;
        }

        public Builder immunizationsContent(@Nonnull final String immunizationsContent) {
            this.instance.setImmunizationsContent(immunizationsContent);
            return this;
        }

        public Builder introductionContent(@Nonnull final String introductionContent) {
            this.instance.setIntroductionContent(introductionContent);
            return this;
        }

        public Builder language(@Nonnull final String language) {
            this.instance.setLanguage(language);
            return this;
        }

        public Builder name(@Nonnull final String name) {
            this.instance.setName(name);
            return this;
        }

        public Builder population(@Nonnull final Integer population) {
            this.instance.setPopulation(population);
            return this;
        }

        public Builder region(@Nonnull final String region) {
            this.instance.setRegion(region);
            return this;
        }

        public Builder slug(@Nonnull final String slug) {
            this.instance.setSlug(slug);
            return this;
        }

        // Returns the wrapped instance itself after applyDefaults, with no check that the required
        // fields were set. Calling build twice yields the same object, and builder calls made
        // after build keep changing that already-returned guide.
        @Nonnull
        public CountryGuideImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
