/*
 * Mutable implementation of HealthGuide that holds fifteen properties, with setters, value
 * equality, copying and a builder. The package-private constructor leaves every field null; the
 * copy constructor, newCopy and Builder(HealthGuide) all fill fields through copyFrom, which
 * shares the strings and rebuilds the topics list. The Builder wraps one instance, sets fields
 * through the same setters, and build returns that instance after applyDefaults. equals, hashCode,
 * toString and copyFrom each walk the properties in declaration order, so a new field has to be
 * added to each of them to be compared, hashed, printed and copied.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HealthGuideImpl implements HealthGuide, SCRATCHMutableCopyable<HealthGuide> {
    @Nullable
    String alternateLocaleAttachment;
    @Nullable
    String alternateLocaleBody;
    @Nonnull
    String alternateLocaleExcerpt;
    @Nullable
    String alternateLocaleImage;
    @Nonnull
    String alternateLocaleSlug;
    @Nonnull
    String alternateLocaleTitle;
    @Nullable
    String attachment;
    @Nullable
    String body;
    @Nonnull
    String excerpt;
    @Nonnull
    String id;
    @Nullable
    String image;
    @Nullable
    String publishedAt;
    @Nonnull
    String slug;
    @Nonnull
    String title;
    /**
     * copyFrom gives this field a fresh list, but setTopics and the builder store the caller's
     * list as it is.
     */
    @Nonnull
    List<Topic> topics;

    /**
     * Leaves all fifteen fields null; being package-private, code outside the package gets
     * instances from the copy constructor, newCopy or the Builder instead.
     */
    HealthGuideImpl() {
    }

    @SuppressWarnings("WeakerAccess")
    public HealthGuideImpl(HealthGuide healthGuide) {
        this();
        // copyFrom overwrites all fifteen fields, so the result depends only on the source, and
        // later changes to the source's topics list do not reach this copy.
        copyFrom(healthGuide);
    }

    @Override
    @Nullable
    public String getAlternateLocaleAttachment() {
        return alternateLocaleAttachment;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAlternateLocaleAttachment(@Nullable String alternateLocaleAttachment) {
        this.alternateLocaleAttachment = alternateLocaleAttachment;
    }

    @Override
    @Nullable
    public String getAlternateLocaleBody() {
        return alternateLocaleBody;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAlternateLocaleBody(@Nullable String alternateLocaleBody) {
        this.alternateLocaleBody = alternateLocaleBody;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleExcerpt() {
        return alternateLocaleExcerpt;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAlternateLocaleExcerpt(@Nonnull String alternateLocaleExcerpt) {
        this.alternateLocaleExcerpt = alternateLocaleExcerpt;
    }

    @Override
    @Nullable
    public String getAlternateLocaleImage() {
        return alternateLocaleImage;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAlternateLocaleImage(@Nullable String alternateLocaleImage) {
        this.alternateLocaleImage = alternateLocaleImage;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleSlug() {
        return alternateLocaleSlug;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
        this.alternateLocaleSlug = alternateLocaleSlug;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleTitle() {
        return alternateLocaleTitle;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAlternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
        this.alternateLocaleTitle = alternateLocaleTitle;
    }

    @Override
    @Nullable
    public String getAttachment() {
        return attachment;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAttachment(@Nullable String attachment) {
        this.attachment = attachment;
    }

    @Override
    @Nullable
    public String getBody() {
        return body;
    }

    @SuppressWarnings("WeakerAccess")
    public void setBody(@Nullable String body) {
        this.body = body;
    }

    @Override
    @Nonnull
    public String getExcerpt() {
        return excerpt;
    }

    @SuppressWarnings("WeakerAccess")
    public void setExcerpt(@Nonnull String excerpt) {
        this.excerpt = excerpt;
    }

    @Override
    @Nonnull
    public String getId() {
        return id;
    }

    @SuppressWarnings("WeakerAccess")
    public void setId(@Nonnull String id) {
        this.id = id;
    }

    @Override
    @Nullable
    public String getImage() {
        return image;
    }

    @Override
    @Nullable
    public String getPublishedAt() {
        return publishedAt;
    }

    @Override
    @Nonnull
    public String getSlug() {
        return slug;
    }

    @SuppressWarnings("WeakerAccess")
    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    @Override
    @Nonnull
    public String getTitle() {
        return title;
    }

    @SuppressWarnings("WeakerAccess")
    public void setTitle(@Nonnull String title) {
        this.title = title;
    }

    @Override
    @Nonnull
    public List<Topic> getTopics() {
        return topics;
    }

    public void setTopics(@Nonnull List<Topic> topics) {
        this.topics = topics;
    }

    /**
     * setImage and setPublishedAt sit after the topics accessors but work like the other setters,
     * storing the argument directly.
     */
    public void setImage(@Nullable String image) {
        this.image = image;
    }

    public void setPublishedAt(@Nullable String publishedAt) {
        this.publishedAt = publishedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so a HealthGuideImpl is never equal to another
        // HealthGuide class or a subclass, even when every value matches.
        if (o == null || getClass() != o.getClass())
            return false;
        // Each of the fifteen checks below treats two nulls as equal and a null against a value as
        // unequal, otherwise comparing with equals; the first mismatch returns false.
        HealthGuide that = (HealthGuide)o;
        if (getAlternateLocaleAttachment() != null
                ? !getAlternateLocaleAttachment().equals(that.getAlternateLocaleAttachment())
                : that.getAlternateLocaleAttachment() != null)
            return false;
        if (getAlternateLocaleBody() != null
                ? !getAlternateLocaleBody().equals(that.getAlternateLocaleBody())
                : that.getAlternateLocaleBody() != null)
            return false;
        if (getAlternateLocaleExcerpt() != null
                ? !getAlternateLocaleExcerpt().equals(that.getAlternateLocaleExcerpt())
                : that.getAlternateLocaleExcerpt() != null)
            return false;
        if (getAlternateLocaleImage() != null
                ? !getAlternateLocaleImage().equals(that.getAlternateLocaleImage())
                : that.getAlternateLocaleImage() != null)
            return false;
        if (getAlternateLocaleSlug() != null
                ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug())
                : that.getAlternateLocaleSlug() != null)
            return false;
        if (getAlternateLocaleTitle() != null
                ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle())
                : that.getAlternateLocaleTitle() != null)
            return false;
        if (getAttachment() != null
                ? !getAttachment().equals(that.getAttachment())
                : that.getAttachment() != null)
            return false;
        if (getBody() != null
                ? !getBody().equals(that.getBody())
                : that.getBody() != null)
            return false;
        if (getExcerpt() != null
                ? !getExcerpt().equals(that.getExcerpt())
                : that.getExcerpt() != null)
            return false;
        if (getId() != null
                ? !getId().equals(that.getId())
                : that.getId() != null)
            return false;
        if (getImage() != null
                ? !getImage().equals(that.getImage())
                : that.getImage() != null)
            return false;
        if (getPublishedAt() != null
                ? !getPublishedAt().equals(that.getPublishedAt())
                : that.getPublishedAt() != null)
            return false;
        if (getSlug() != null
                ? !getSlug().equals(that.getSlug())
                : that.getSlug() != null)
            return false;
        if (getTitle() != null
                ? !getTitle().equals(that.getTitle())
                : that.getTitle() != null)
            return false;
        // List.equals compares topics element by element in order, so the same topics in a
        // different order make two guides unequal.
        if (getTopics() != null
                ? !getTopics().equals(that.getTopics())
                : that.getTopics() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if only id is set, with hash h, the nine fields before it add 0, the id step
        // gives h, and the five fields after it each multiply by 31, giving h * 31^5 = h *
        // 28629151, wrapped to int. All fields null give 0.
        int result = 0;
        // int arithmetic wraps silently on overflow, so large or negative results are normal; the
        // order of the fields here sets the result.
        result = 31 * result + (getAlternateLocaleAttachment() != null ? getAlternateLocaleAttachment().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleBody() != null ? getAlternateLocaleBody().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleExcerpt() != null ? getAlternateLocaleExcerpt().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleImage() != null ? getAlternateLocaleImage().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
        result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
        result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
        result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getPublishedAt() != null ? getPublishedAt().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTopics() != null ? getTopics().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset ones print as "null"; body and alternate body are
        // printed in full, so the output grows with the content.
        return "HealthGuide{" +
                "alternateLocaleAttachment=" + alternateLocaleAttachment +
                ", alternateLocaleBody=" + alternateLocaleBody +
                ", alternateLocaleExcerpt=" + alternateLocaleExcerpt +
                ", alternateLocaleImage=" + alternateLocaleImage +
                ", alternateLocaleSlug=" + alternateLocaleSlug +
                ", alternateLocaleTitle=" + alternateLocaleTitle +
                ", attachment=" + attachment +
                ", body=" + body +
                ", excerpt=" + excerpt +
                ", id=" + id +
                ", image=" + image +
                ", publishedAt=" + publishedAt +
                ", slug=" + slug +
                ", title=" + title +
                ", topics=" + topics +
                '}';
    }

    @Override
    @Nonnull
    public HealthGuideImpl newCopy() {
        // The copy holds a new topics list and new TopicImpl elements, while its strings are
        // shared references, which Java strings permit because they cannot change.
        return new HealthGuideImpl(this);
    }

    /**
     * Example: [a, null, b] becomes a new list [TopicImpl(a), null, TopicImpl(b)]; a null source
     * returns null and an empty source gives an empty list.
     */
    private List<Topic> copyTopics(List<Topic> sourceList) {
        if (sourceList == null) {
            return null;
        }

        List<Topic> targetList = new ArrayList<>();
        for (Topic item : sourceList) {
            targetList.add(item == null ? null : new TopicImpl(item));
        }

        return targetList;
    }

    @Override
    public void copyFrom(@Nonnull HealthGuide healthGuide) {
        // Strings are assigned by reference, nulls included, so a source that breaks its @Nonnull
        // contract passes those nulls straight through.
        this.alternateLocaleAttachment = healthGuide.getAlternateLocaleAttachment();
        this.alternateLocaleBody = healthGuide.getAlternateLocaleBody();
        this.alternateLocaleExcerpt = healthGuide.getAlternateLocaleExcerpt();
        this.alternateLocaleImage = healthGuide.getAlternateLocaleImage();
        this.alternateLocaleSlug = healthGuide.getAlternateLocaleSlug();
        this.alternateLocaleTitle = healthGuide.getAlternateLocaleTitle();
        this.attachment = healthGuide.getAttachment();
        this.body = healthGuide.getBody();
        this.excerpt = healthGuide.getExcerpt();
        this.id = healthGuide.getId();
        this.image = healthGuide.getImage();
        this.publishedAt = healthGuide.getPublishedAt();
        this.slug = healthGuide.getSlug();
        this.title = healthGuide.getTitle();
        // The only field copied into a new container rather than shared; a null source list stays
        // null here.
        this.topics = copyTopics(healthGuide.getTopics());
    }

    @SuppressWarnings("WeakerAccess")
    @Nonnull
    public static Builder builder() {
        // Starts from a blank instance, so any field not set before build stays null.
        return new Builder();
    }

    @SuppressWarnings("WeakerAccess")
    @Nonnull
    public static Builder builder(@Nonnull HealthGuide healthGuide) {
        // Starts from a copy of healthGuide, so builder calls change only that copy and never the
        // source object.
        return new Builder(healthGuide);
    }

    /**
     * Sets no defaults and returns this unchanged; build calls it as its last step.
     */
    public HealthGuideImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {
            "alternateLocaleExcerpt",
            "alternateLocaleSlug",
            "alternateLocaleTitle",
            "excerpt",
            "id",
            "slug",
            "title",
            "topics"
    })
    public static class Builder {
        // The single object that every builder call writes into and that build returns.
        private final HealthGuideImpl instance;

        public Builder() {
            this.instance = new HealthGuideImpl();
        }

        public Builder(@Nonnull HealthGuide healthGuide) {
            this.instance = new HealthGuideImpl(healthGuide);
        }

        public Builder alternateLocaleAttachment(@Nullable String alternateLocaleAttachment) {
            instance.setAlternateLocaleAttachment(alternateLocaleAttachment);
            return this;
        }

        public Builder alternateLocaleBody(@Nullable String alternateLocaleBody) {
            instance.setAlternateLocaleBody(alternateLocaleBody);
            return this;
        }

        public Builder alternateLocaleExcerpt(@Nonnull String alternateLocaleExcerpt) {
            instance.setAlternateLocaleExcerpt(alternateLocaleExcerpt);
            return this;
        }

        public Builder alternateLocaleImage(@Nullable String alternateLocaleImage) {
            instance.setAlternateLocaleImage(alternateLocaleImage);
            return this;
        }

        public Builder alternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
            instance.setAlternateLocaleSlug(alternateLocaleSlug);
            return this;
        }

        public Builder alternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
            instance.setAlternateLocaleTitle(alternateLocaleTitle);
            return this;
        }

        public Builder attachment(@Nullable String attachment) {
            instance.setAttachment(attachment);
            return this;
        }

        public Builder body(@Nullable String body) {
            instance.setBody(body);
            return this;
        }

        public Builder excerpt(@Nonnull String excerpt) {
            instance.setExcerpt(excerpt);
            return this;
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder image(@Nullable String image) {
            instance.setImage(image);
            return this;
        }

        public Builder publishedAt(@Nullable String publishedAt) {
            instance.setPublishedAt(publishedAt);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        public Builder title(@Nonnull String title) {
            instance.setTitle(title);
            return this;
        }

        // Stores the given list itself; the builder does not copy it, so later changes to that
        // list show in the built object.
        public Builder topics(@Nonnull List<Topic> topics) {
            instance.setTopics(topics);
            return this;
        }

        @Nonnull
        public HealthGuideImpl build() {
            // Returns the same instance on every call, so setter calls made after a first build
            // change the object that build already returned.
            return instance.applyDefaults();
        }
    }
}
