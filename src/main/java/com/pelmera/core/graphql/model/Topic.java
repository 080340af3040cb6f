/*
 * Read-only contract for a topic: its name, slug, description and answered-question count in a
 * primary and an alternate locale, plus optional appointment data, an image, and paged article and
 * health-guide lists. The @Nonnull and @Nullable marks state which getters an implementation must
 * fill.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Topic extends Serializable {
    @Nonnull
    public Integer getAlternateLocaleAnsweredQuestionCount();

    @Nullable
    public String getAlternateLocaleAppointmentText();

    @Nonnull
    public String getAlternateLocaleDescription();

    @Nonnull
    public String getAlternateLocaleName();

    @Nonnull
    public String getAlternateLocaleSlug();

    @Nonnull
    public Integer getAnsweredQuestionCount();

    @Nullable
    public Boolean getAppointment();

    @Nullable
    public String getAppointmentText();

    @Nullable
    public TopicArticles getArticles();

    @Nonnull
    public String getDescription();

    @Nullable
    public TopicHealthGuides getHealthGuides();

    @Nonnull
    public String getId();

    @Nullable
    public String getImage();

    @Nonnull
    public String getName();

    @Nonnull
    public String getSlug();
}
