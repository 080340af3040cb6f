/*
 * Holds one topic as a mutable value object that can be filled, copied, compared and built. Values
 * enter through the setters, through the `Builder`, which wraps one `TopicImpl` and changes it in
 * place, or through `copyFrom`, which the copy constructor, `newCopy` and `Builder(Topic)` all
 * use. `copyFrom` gives the nested articles and health-guides values new wrapper objects but
 * assigns every other field directly. `equals` and `hashCode` read the same fifteen getters in the
 * same order, so two instances that compare equal always hash alike.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TopicImpl implements Topic, SCRATCHMutableCopyable<Topic> {
    @Nonnull
    Integer alternateLocaleAnsweredQuestionCount;
    @Nullable
    String alternateLocaleAppointmentText;
    @Nonnull
    String alternateLocaleDescription;
    @Nonnull
    String alternateLocaleName;
    @Nonnull
    String alternateLocaleSlug;
    @Nonnull
    Integer answeredQuestionCount;
    @Nullable
    Boolean appointment;
    @Nullable
    String appointmentText;
    @Nullable
    TopicArticles articles;
    @Nonnull
    String description;
    @Nullable
    TopicHealthGuides healthGuides;
    @Nonnull
    String id;
    @Nullable
    String image;
    @Nonnull
    String name;
    @Nonnull
    String slug;

    TopicImpl() {
    }

    /**
     * Starts from the empty state and then takes every value from `topic` through `copyFrom`, so
     * the new object does not share the source's nested articles or health-guides instances.
     */
    public TopicImpl(Topic topic) {
        this();
        copyFrom(topic);
    }

    @Nonnull
    @Override
    public Integer getAlternateLocaleAnsweredQuestionCount() {
        return alternateLocaleAnsweredQuestionCount;
    }

    @Nullable
    @Override
    public String getAlternateLocaleAppointmentText() {
        return alternateLocaleAppointmentText;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleDescription() {
        return alternateLocaleDescription;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleName() {
        return alternateLocaleName;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleSlug() {
        return alternateLocaleSlug;
    }

    @Nonnull
    @Override
    public Integer getAnsweredQuestionCount() {
        return answeredQuestionCount;
    }

    @Nullable
    @Override
    public Boolean getAppointment() {
        return appointment;
    }

    @Nullable
    @Override
    public String getAppointmentText() {
        return appointmentText;
    }

    @Nullable
    @Override
    public TopicArticles getArticles() {
        return articles;
    }

    @Nonnull
    @Override
    public String getDescription() {
        return description;
    }

    @Nullable
    @Override
    public TopicHealthGuides getHealthGuides() {
        return healthGuides;
    }

    @Nonnull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public String getImage() {
        return image;
    }

    @Nonnull
    @Override
    public String getName() {
        return name;
    }

    @Nonnull
    @Override
    public String getSlug() {
        return slug;
    }

    public void setAlternateLocaleAnsweredQuestionCount(@Nonnull Integer alternateLocaleAnsweredQuestionCount) {
        this.alternateLocaleAnsweredQuestionCount = alternateLocaleAnsweredQuestionCount;
    }

    public void setAlternateLocaleAppointmentText(@Nullable String alternateLocaleAppointmentText) {
        this.alternateLocaleAppointmentText = alternateLocaleAppointmentText;
    }

    public void setAlternateLocaleDescription(@Nonnull String alternateLocaleDescription) {
        this.alternateLocaleDescription = alternateLocaleDescription;
    }

    public void setAlternateLocaleName(@Nonnull String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
        this.alternateLocaleSlug = alternateLocaleSlug;
    }

    public void setAnsweredQuestionCount(@Nonnull Integer answeredQuestionCount) {
        this.answeredQuestionCount = answeredQuestionCount;
    }

    public void setAppointment(@Nullable Boolean appointment) {
        this.appointment = appointment;
    }

    public void setAppointmentText(@Nullable String appointmentText) {
        this.appointmentText = appointmentText;
    }

    /**
     * Stores the given reference itself. `copyFrom` instead wraps the value in a new
     * `TopicArticlesImpl`, so a topic filled by this setter shares its articles object with the
     * caller.
     */
    public void setArticles(@Nullable TopicArticles articles) {
        this.articles = articles;
    }

    public void setDescription(@Nonnull String description) {
        this.description = description;
    }

    public void setHealthGuides(@Nullable TopicHealthGuides healthGuides) {
        this.healthGuides = healthGuides;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setImage(@Nullable String image) {
        this.image = image;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The `getClass()` comparison makes only objects of exactly this class eligible for
        // equality. Any other `Topic` implementation, including a subclass, compares unequal even
        // when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        // After the class check this cast cannot fail. Reading through the `Topic` getters keeps
        // the comparison in step with `hashCode`, which uses the same getters.
        Topic topic = (Topic) o;

        // Each test is null-safe: two nulls count as equal, null against a value counts as
        // different, and otherwise the field's own `equals` decides. The first mismatch returns
        // false without checking the later fields.
        if (getAlternateLocaleAnsweredQuestionCount() != null ? !getAlternateLocaleAnsweredQuestionCount().equals(topic.getAlternateLocaleAnsweredQuestionCount()) : topic.getAlternateLocaleAnsweredQuestionCount() != null)
            return false;
        if (getAlternateLocaleAppointmentText() != null ? !getAlternateLocaleAppointmentText().equals(topic.getAlternateLocaleAppointmentText()) : topic.getAlternateLocaleAppointmentText() != null)
            return false;
        if (getAlternateLocaleDescription() != null ? !getAlternateLocaleDescription().equals(topic.getAlternateLocaleDescription()) : topic.getAlternateLocaleDescription() != null)
            return false;
        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(topic.getAlternateLocaleName()) : topic.getAlternateLocaleName() != null)
            return false;
        if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(topic.getAlternateLocaleSlug()) : topic.getAlternateLocaleSlug() != null)
            return false;
        if (getAnsweredQuestionCount() != null ? !getAnsweredQuestionCount().equals(topic.getAnsweredQuestionCount()) : topic.getAnsweredQuestionCount() != null)
            return false;
        if (getAppointment() != null ? !getAppointment().equals(topic.getAppointment()) : topic.getAppointment() != null)
            return false;
        if (getAppointmentText() != null ? !getAppointmentText().equals(topic.getAppointmentText()) : topic.getAppointmentText() != null)
            return false;
        // Articles and health guides are compared with their own `equals`, so equality of the
        // nested values depends on those classes.
        if (getArticles() != null ? !getArticles().equals(topic.getArticles()) : topic.getArticles() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(topic.getDescription()) : topic.getDescription() != null)
            return false;
        if (getHealthGuides() != null ? !getHealthGuides().equals(topic.getHealthGuides()) : topic.getHealthGuides() != null)
            return false;
        if (getId() != null ? !getId().equals(topic.getId()) : topic.getId() != null)
            return false;
        if (getImage() != null ? !getImage().equals(topic.getImage()) : topic.getImage() != null)
            return false;
        if (getName() != null ? !getName().equals(topic.getName()) : topic.getName() != null)
            return false;
        if (getSlug() != null ? !getSlug().equals(topic.getSlug()) : topic.getSlug() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts with the first field's hash, or 0 for null, then for each later field multiplies
        // the running total by 31 and adds that field's hash, with int overflow wrapping. For
        // example, if every field is null except slug, with hash h, the total stays 0 through
        // fourteen steps and the result is h.
        int result = getAlternateLocaleAnsweredQuestionCount() != null ? getAlternateLocaleAnsweredQuestionCount().hashCode() : 0;
        result = 31 * result + (getAlternateLocaleAppointmentText() != null ? getAlternateLocaleAppointmentText().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleDescription() != null ? getAlternateLocaleDescription().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getAnsweredQuestionCount() != null ? getAnsweredQuestionCount().hashCode() : 0);
        result = 31 * result + (getAppointment() != null ? getAppointment().hashCode() : 0);
        result = 31 * result + (getAppointmentText() != null ? getAppointmentText().hashCode() : 0);
        result = 31 * result + (getArticles() != null ? getArticles().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getHealthGuides() != null ? getHealthGuides().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters. Null values appear as the
        // text null, and nested objects appear through their own `toString`.
        return "Topic{" +
                "alternateLocaleAnsweredQuestionCount=" + alternateLocaleAnsweredQuestionCount +
                ", alternateLocaleAppointmentText=" + alternateLocaleAppointmentText +
                ", alternateLocaleDescription=" + alternateLocaleDescription +
                ", alternateLocaleName=" + alternateLocaleName +
                ", alternateLocaleSlug=" + alternateLocaleSlug +
                ", answeredQuestionCount=" + answeredQuestionCount +
                ", appointment=" + appointment +
                ", appointmentText=" + appointmentText +
                ", articles=" + articles +
                ", description=" + description +
                ", healthGuides=" + healthGuides +
                ", id=" + id +
                ", image=" + image +
                ", name=" + name +
                ", slug=" + slug +
                '}';
    }

    @SuppressWarnings("unchecked")
    @Nonnull
    @Override
    public TopicImpl newCopy() {
        // Goes through the copy constructor, so the copy gets new nested articles and
        // health-guides wrappers rather than sharing the original's.
        return new TopicImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Topic object) {
        // Strings, the Integer counts and the Boolean are assigned as the same references. These
        // are immutable library types, so sharing them cannot let one topic change the other.
        this.alternateLocaleAnsweredQuestionCount = object.getAlternateLocaleAnsweredQuestionCount();
        this.alternateLocaleAppointmentText = object.getAlternateLocaleAppointmentText();
        this.alternateLocaleDescription = object.getAlternateLocaleDescription();
        this.alternateLocaleName = object.getAlternateLocaleName();
        this.alternateLocaleSlug = object.getAlternateLocaleSlug();
        this.answeredQuestionCount = object.getAnsweredQuestionCount();
        this.appointment = object.getAppointment();
        this.appointmentText = object.getAppointmentText();
        // A null source value stays null. Otherwise the source's articles are wrapped in a new
        // `TopicArticlesImpl`, so this object never holds the source's articles instance.
        this.articles = object.getArticles() == null ? null : new TopicArticlesImpl(object.getArticles());
        this.description = object.getDescription();
        // Written with the condition reversed from the line above, but the outcome is the same:
        // null stays null, and any other value becomes a new `TopicHealthGuidesImpl` built from
        // the source's health guides.
        this.healthGuides = object.getHealthGuides() != null ? new TopicHealthGuidesImpl(object.getHealthGuides()) : null;
        this.id = object.getId();
        this.image = object.getImage();
        this.name = object.getName();
        this.slug = object.getSlug();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder starts from a copy of `object`, so builder calls change the copy and leave
     * `object`'s own fields untouched.
     */
    @Nonnull
    public static Builder builder(@Nonnull Topic object) {
        return new Builder(object);
    }

    /**
     * Changes nothing and returns the same instance. Both `build()` and `TopicMapper.toObject`
     * call it as the last step before handing an object out.
     */
    public TopicImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "alternateLocaleAnsweredQuestionCount",
            "alternateLocaleDescription",
            "alternateLocaleName",
            "alternateLocaleSlug",
            "answeredQuestionCount",
            "description",
            "id",
            "name",
            "slug",
    })
    public static class Builder {
        // Every builder call edits this one instance, and `build()` hands out that same object.
        private final TopicImpl instance;

        public Builder() {
            this.instance = new TopicImpl();
        }

        // Copies `object` through the copy constructor, so only the copy is edited.
        public Builder(@Nonnull Topic object) {
            this.instance = new TopicImpl(object);
        }

        // Each builder method forwards to the matching setter and returns the builder so calls can
        // be chained. No checks happen here either.
        public Builder alternateLocaleAnsweredQuestionCount(@Nonnull Integer alternateLocaleAnsweredQuestionCount) {
            instance.setAlternateLocaleAnsweredQuestionCount(alternateLocaleAnsweredQuestionCount);
            return this;
        }

        public Builder alternateLocaleAppointmentText(@Nullable String alternateLocaleAppointmentText) {
            instance.setAlternateLocaleAppointmentText(alternateLocaleAppointmentText);
            return this;
        }

        public Builder alternateLocaleDescription(@Nonnull String alternateLocaleDescription) {
            instance.setAlternateLocaleDescription(alternateLocaleDescription);
            return this;
        }

        public Builder alternateLocaleName(@Nonnull String alternateLocaleName) {
            instance.setAlternateLocaleName(alternateLocaleName);
            return this;
        }

        public Builder alternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
            instance.setAlternateLocaleSlug(alternateLocaleSlug);
            return this;
        }

        public Builder answeredQuestionCount(@Nonnull Integer answeredQuestionCount) {
            instance.setAnsweredQuestionCount(answeredQuestionCount);
            return this;
        }

        public Builder appointment(@Nullable Boolean appointment) {
            instance.setAppointment(appointment);
            return this;
        }

        public Builder appointmentText(@Nullable String appointmentText) {
            instance.setAppointmentText(appointmentText);
            return this;
        }

        // Goes through `setArticles`, so the builder keeps the caller's articles reference instead
        // of wrapping it the way `copyFrom` does. `healthGuides` below works the same way.
        public Builder articles(@Nullable TopicArticles articles) {
            instance.setArticles(articles);
            return this;
        }

        public Builder description(@Nonnull String description) {
            instance.setDescription(description);
            return this;
        }

        public Builder healthGuides(@Nullable TopicHealthGuides healthGuides) {
            instance.setHealthGuides(healthGuides);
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

        public Builder name(@Nonnull String name) {
            instance.setName(name);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public TopicImpl build() {
            // Returns the builder's own instance rather than a copy. Calling builder methods after
            // `build()` therefore changes the object that was already returned.
            return instance.applyDefaults();
        }
    }
}
