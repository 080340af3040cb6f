/*
 * Holds the slug collections of Slugs in mutable fields, with setters, value equality, a deep copy
 * and a fluent builder. The package-private no-argument constructor leaves every field null for a
 * mapper or builder to fill. The copy constructor and newCopy deep-copy another Slugs through
 * copyFrom. Builder wraps a single instance, sets fields by reference and returns that same
 * instance from build. equals and hashCode both read all eleven fields through the getters, so two
 * objects are equal exactly when every collection is equal.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SlugsImpl implements Slugs, SCRATCHMutableCopyable<Slugs> {
    @Nonnull
    List<TranslatedSlug> articleSlugs;
    @Nonnull
    List<TranslatedSlug> contestSlugs;
    @Nonnull
    List<TranslatedSlug> countryGuideSlugs;
    @Nonnull
    List<TranslatedSlug> healthGuideSlugs;
    /**
     * This is the only field holding a single object rather than a list; copyFrom copies it with
     * the JobSlugsImpl copy constructor.
     */
    @Nonnull
    JobSlugs jobSlugs;
    @Nonnull
    List<TranslatedSlug> medicationSlugs;
    @Nonnull
    List<TranslatedSlug> newsArticleSlugs;
    @Nonnull
    List<TranslatedSlug> pageSlugs;
    @Nonnull
    List<String> pharmacySlugs;
    @Nonnull
    List<LocalizedSlug> questionSlugs;
    @Nonnull
    List<TranslatedSlug> topicSlugs;

    /**
     * Delegates to copyFrom, so the result shares no list or slug object with other; only the
     * pharmacy strings are shared. A null other fails at the first getter call in copyFrom.
     */
    public SlugsImpl(Slugs other) {
        this();
        copyFrom(other);
    }

    /**
     * Package-private, so code outside the package gets instances from builder() or the copy
     * constructor; every field starts null.
     */
    SlugsImpl() {
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getArticleSlugs() {
        // Returns the stored list itself, not a copy, so changes made through it reach this
        // object; every other getter behaves the same way.
        return articleSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getContestSlugs() {
        return contestSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getCountryGuideSlugs() {
        return countryGuideSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getHealthGuideSlugs() {
        return healthGuideSlugs;
    }

    @Override
    @Nonnull
    public JobSlugs getJobSlugs() {
        return jobSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getMedicationSlugs() {
        return medicationSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getNewsArticleSlugs() {
        return newsArticleSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getPageSlugs() {
        return pageSlugs;
    }

    @Override
    @Nonnull
    public List<String> getPharmacySlugs() {
        return pharmacySlugs;
    }

    @Override
    @Nonnull
    public List<LocalizedSlug> getQuestionSlugs() {
        return questionSlugs;
    }

    @Override
    @Nonnull
    public List<TranslatedSlug> getTopicSlugs() {
        return topicSlugs;
    }

    /**
     * Stores the reference as given, with no copy and no null check; every setter below does the
     * same.
     */
    public void setArticleSlugs(@Nonnull List<TranslatedSlug> articleSlugs) {
        this.articleSlugs = articleSlugs;
    }

    public void setContestSlugs(@Nonnull List<TranslatedSlug> contestSlugs) {
        this.contestSlugs = contestSlugs;
    }

    public void setCountryGuideSlugs(@Nonnull List<TranslatedSlug> countryGuideSlugs) {
        this.countryGuideSlugs = countryGuideSlugs;
    }

    public void setHealthGuideSlugs(@Nonnull List<TranslatedSlug> healthGuideSlugs) {
        this.healthGuideSlugs = healthGuideSlugs;
    }

    public void setJobSlugs(@Nonnull JobSlugs jobSlugs) {
        this.jobSlugs = jobSlugs;
    }

    public void setMedicationSlugs(@Nonnull List<TranslatedSlug> medicationSlugs) {
        this.medicationSlugs = medicationSlugs;
    }

    public void setNewsArticleSlugs(@Nonnull List<TranslatedSlug> newsArticleSlugs) {
        this.newsArticleSlugs = newsArticleSlugs;
    }

    public void setPageSlugs(@Nonnull List<TranslatedSlug> pageSlugs) {
        this.pageSlugs = pageSlugs;
    }

    public void setPharmacySlugs(@Nonnull List<String> pharmacySlugs) {
        this.pharmacySlugs = pharmacySlugs;
    }

    public void setQuestionSlugs(@Nonnull List<LocalizedSlug> questionSlugs) {
        this.questionSlugs = questionSlugs;
    }

    public void setTopicSlugs(@Nonnull List<TranslatedSlug> topicSlugs) {
        this.topicSlugs = topicSlugs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares with getClass rather than instanceof, so a subclass or any other Slugs
        // implementation is never equal to a SlugsImpl, and equals stays symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Slugs that = (Slugs) obj;

        // Two fields match when both are null, or when this side is non-null and List.equals
        // holds, which needs the same elements in the same order. For example, [a, b] and [b, a]
        // are not equal.
        if (getArticleSlugs() != null ? !getArticleSlugs().equals(that.getArticleSlugs()) : that.getArticleSlugs() != null) {
            return false;
        }

        if (getContestSlugs() != null ? !getContestSlugs().equals(that.getContestSlugs()) : that.getContestSlugs() != null) {
            return false;
        }

        if (getCountryGuideSlugs() != null ? !getCountryGuideSlugs().equals(that.getCountryGuideSlugs()) : that.getCountryGuideSlugs() != null) {
            return false;
        }

        if (getHealthGuideSlugs() != null ? !getHealthGuideSlugs().equals(that.getHealthGuideSlugs()) : that.getHealthGuideSlugs() != null) {
            return false;
        }

        // JobSlugs is compared with its own equals, which this class does not define.
        if (getJobSlugs() != null ? !getJobSlugs().equals(that.getJobSlugs()) : that.getJobSlugs() != null) {
            return false;
        }

        if (getMedicationSlugs() != null ? !getMedicationSlugs().equals(that.getMedicationSlugs()) : that.getMedicationSlugs() != null) {
            return false;
        }

        if (getNewsArticleSlugs() != null ? !getNewsArticleSlugs().equals(that.getNewsArticleSlugs()) : that.getNewsArticleSlugs() != null) {
            return false;
        }

        if (getPageSlugs() != null ? !getPageSlugs().equals(that.getPageSlugs()) : that.getPageSlugs() != null) {
            return false;
        }

        if (getPharmacySlugs() != null ? !getPharmacySlugs().equals(that.getPharmacySlugs()) : that.getPharmacySlugs() != null) {
            return false;
        }

        if (getQuestionSlugs() != null ? !getQuestionSlugs().equals(that.getQuestionSlugs()) : that.getQuestionSlugs() != null) {
            return false;
        }

        if (getTopicSlugs() != null ? !getTopicSlugs().equals(that.getTopicSlugs()) : that.getTopicSlugs() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as 31 * result + hash, with a null field adding 0.
        // With every field null the result stays 0. With only articleSlugs set, to a list whose
        // hash is h, the result is h times 31 to the tenth power, wrapping on int overflow.
        int result = 0;

        // Fields are read in the same order, through the same getters, as equals uses, so equal
        // objects hash alike.
        result = 31 * result + (getArticleSlugs() != null ? getArticleSlugs().hashCode() : 0);
        result = 31 * result + (getContestSlugs() != null ? getContestSlugs().hashCode() : 0);
        result = 31 * result + (getCountryGuideSlugs() != null ? getCountryGuideSlugs().hashCode() : 0);
        result = 31 * result + (getHealthGuideSlugs() != null ? getHealthGuideSlugs().hashCode() : 0);
        result = 31 * result + (getJobSlugs() != null ? getJobSlugs().hashCode() : 0);
        result = 31 * result + (getMedicationSlugs() != null ? getMedicationSlugs().hashCode() : 0);
        result = 31 * result + (getNewsArticleSlugs() != null ? getNewsArticleSlugs().hashCode() : 0);
        result = 31 * result + (getPageSlugs() != null ? getPageSlugs().hashCode() : 0);
        result = 31 * result + (getPharmacySlugs() != null ? getPharmacySlugs().hashCode() : 0);
        result = 31 * result + (getQuestionSlugs() != null ? getQuestionSlugs().hashCode() : 0);
        result = 31 * result + (getTopicSlugs() != null ? getTopicSlugs().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null field prints as null and each list prints through
        // its own toString.
        return "Slugs{" +
                "articleSlugs=" + articleSlugs +
                ", contestSlugs=" + contestSlugs +
                ", countryGuideSlugs=" + countryGuideSlugs +
                ", healthGuideSlugs=" + healthGuideSlugs +
                ", jobSlugs=" + jobSlugs +
                ", medicationSlugs=" + medicationSlugs +
                ", newsArticleSlugs=" + newsArticleSlugs +
                ", pageSlugs=" + pageSlugs +
                ", pharmacySlugs=" + pharmacySlugs +
                ", questionSlugs=" + questionSlugs +
                ", topicSlugs=" + topicSlugs +
                '}';
    }

    @Override
    @Nonnull
    public SlugsImpl newCopy() {
        // Deep copy through the copy constructor: the copy shares no list, slug or JobSlugs object
        // with this one.
        return new SlugsImpl(this);
    }

    /**
     * A null list gives null. Otherwise the result is a new ArrayList, in the same order, where
     * each non-null element is replaced by a TranslatedSlugImpl copy and each null element stays
     * null. The result is mutable even when the source list is read-only.
     */
    private List<TranslatedSlug> deepCopyTranslatedSlugList(List<TranslatedSlug> list) {
        if (list == null) {
            return null;
        }
        List<TranslatedSlug> copyList = new ArrayList<>();

        for (TranslatedSlug object : list) {
            copyList.add(object == null ? null : new TranslatedSlugImpl(object));
        }

        return copyList;
    }

    /**
     * Copies only the list: the same String objects go into the new ArrayList, which is enough
     * because strings are immutable.
     */
    private List<String> deepCopyStringList(List<String> list) {
        if (list == null) {
            return null;
        }
        List<String> copyList = new ArrayList<>();

        for (String object : list) {
            copyList.add(object);
        }

        return copyList;
    }

    /**
     * Same rules as the TranslatedSlug copy, with each element copied through LocalizedSlugImpl.
     */
    private List<LocalizedSlug> deepCopyLocalizedSlugList(List<LocalizedSlug> list) {
        if (list == null) {
            return null;
        }
        List<LocalizedSlug> copyList = new ArrayList<>();

        for (LocalizedSlug object : list) {
            copyList.add(object == null ? null : new LocalizedSlugImpl(object));
        }

        return copyList;
    }

    @Override
    public void copyFrom(@Nonnull Slugs other) {
        // Each field is replaced, not merged, so whatever this object held before is dropped. The
        // source is read through its getters, so any Slugs implementation can be copied.
        articleSlugs = deepCopyTranslatedSlugList(other.getArticleSlugs());
        contestSlugs = deepCopyTranslatedSlugList(other.getContestSlugs());
        countryGuideSlugs = deepCopyTranslatedSlugList(other.getCountryGuideSlugs());
        healthGuideSlugs = deepCopyTranslatedSlugList(other.getHealthGuideSlugs());
        // JobSlugs gets the same null-preserving copy as the list elements.
        jobSlugs = other.getJobSlugs() == null ? null : new JobSlugsImpl(other.getJobSlugs());
        medicationSlugs = deepCopyTranslatedSlugList(other.getMedicationSlugs());
        newsArticleSlugs = deepCopyTranslatedSlugList(other.getNewsArticleSlugs());
        pageSlugs = deepCopyTranslatedSlugList(other.getPageSlugs());
        pharmacySlugs = deepCopyStringList(other.getPharmacySlugs());
        questionSlugs = deepCopyLocalizedSlugList(other.getQuestionSlugs());
        topicSlugs = deepCopyTranslatedSlugList(other.getTopicSlugs());
    }

    @Nonnull
    public static SlugsImpl.Builder builder() {
        return new SlugsImpl.Builder();
    }

    @Nonnull
    public static SlugsImpl.Builder builder(@Nonnull Slugs other) {
        return new SlugsImpl.Builder(other);
    }

    /**
     * There are no defaults to fill, so this returns this unchanged. SlugsMapper.toObject and
     * Builder.build both call it, so any default added here reaches both paths.
     */
    public SlugsImpl applyDefaults() {
        return this;
    }


    /**
     * Names all eleven properties, matching the fields and the builder methods; a new property
     * belongs in this list as well.
     */
    @SCRATCHBuilderCheck({
            "articleSlugs", "contestSlugs", "countryGuideSlugs", "healthGuideSlugs", "jobSlugs",
            "medicationSlugs", "newsArticleSlugs", "pageSlugs", "pharmacySlugs", "questionSlugs", "topicSlugs"
    })
    public static class Builder {

        // Each builder creates one instance up front, and every builder method writes into it.
        private final SlugsImpl instance;

        public Builder() {
            instance = new SlugsImpl();
        }

        public Builder(@Nonnull Slugs other) {
            instance = new SlugsImpl(other);
        }

        // Passes the list reference straight to the setter, so later changes to the caller's list
        // show in the built object; every other builder method does the same.
        public Builder articleSlugs(@Nonnull List<TranslatedSlug> articleSlugs) {
            instance.setArticleSlugs(articleSlugs);
            return this;
        }

        public Builder contestSlugs(@Nonnull List<TranslatedSlug> contestSlugs) {
            instance.setContestSlugs(contestSlugs);
            return this;
        }

        public Builder countryGuideSlugs(@Nonnull List<TranslatedSlug> countryGuideSlugs) {
            instance.setCountryGuideSlugs(countryGuideSlugs);
            return this;
        }

        public Builder healthGuideSlugs(@Nonnull List<TranslatedSlug> healthGuideSlugs) {
            instance.setHealthGuideSlugs(healthGuideSlugs);
            return this;
        }

        public Builder jobSlugs(@Nonnull JobSlugs jobSlugs) {
            instance.setJobSlugs(jobSlugs);
            return this;
        }

        public Builder medicationSlugs(@Nonnull List<TranslatedSlug> medicationSlugs) {
            instance.setMedicationSlugs(medicationSlugs);
            return this;
        }

        public Builder newsArticleSlugs(@Nonnull List<TranslatedSlug> newsArticleSlugs) {
            instance.setNewsArticleSlugs(newsArticleSlugs);
            return this;
        }

        public Builder pageSlugs(@Nonnull List<TranslatedSlug> pageSlugs) {
            instance.setPageSlugs(pageSlugs);
            return this;
        }

        public Builder pharmacySlugs(@Nonnull List<String> pharmacySlugs) {
            instance.setPharmacySlugs(pharmacySlugs);
            return this;
        }

        public Builder questionSlugs(@Nonnull List<LocalizedSlug> questionSlugs) {
            instance.setQuestionSlugs(questionSlugs);
            return this;
        }

        public Builder topicSlugs(@Nonnull List<TranslatedSlug> topicSlugs) {
            instance.setTopicSlugs(topicSlugs);
            return this;
        }

        @Nonnull
        public SlugsImpl build() {
            return instance.applyDefaults();
        }
    }

}
