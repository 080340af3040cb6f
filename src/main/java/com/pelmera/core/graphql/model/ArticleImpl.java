package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An article and its relevant information
 */
public class ArticleImpl implements Article, SCRATCHMutableCopyable<Article> {
  /**
   * Fields are package-private so that same-package code such as ArticleMapper can populate them;
   * the Nullable and Nonnull marks are annotations only, and no setter or constructor here
   * enforces them.
   */
  @Nullable
  String alternateLocaleBody;
  @Nonnull
  String alternateLocaleExcerpt;
  @Nonnull
  String alternateLocaleSlug;
  @Nonnull
  String alternateLocaleTitle;
  @Nullable
  String body;
  @Nonnull
  String excerpt;
  @Nonnull
  String id;
  @Nullable
  String image;
  /**
   * Replaced with a fresh ArrayList by copyFrom, so a copy never shares this list with its source,
   * though the setter stores the caller's list as given.
   */
  @Nonnull
  List<String> legacyOrphanLocales;
  @Nullable
  String publishedAt;
  @Nonnull
  String slug;
  @Nonnull
  String title;
  /**
   * copyFrom rebuilds this list with new TopicImpl elements, so topics in a copy can be changed
   * without touching the source article.
   */
  @Nonnull
  List<Topic> topics;

  /**
   * Initializes a new ArticleImpl impl instance copying the data from a given Article instance
   *
   * @param copyFrom The instance to copy data from
   */
  public ArticleImpl(Article copyFrom) {
    // Delegating to the no-argument constructor keeps a single place for any field setup that must
    // run before copyFrom overwrites every field.
    this();
    copyFrom(copyFrom);
  }

  /**
   * Constructor for the ArticleImpl class
   */
  ArticleImpl() {
  }

  /**
   * Returns the alternateLocaleBody attribute
   *
   * @return Returns the body of this article instance in the alternate locale
   */
  @Override
  @Nullable
  public String getAlternateLocaleBody() {
    return alternateLocaleBody;
  }

  /**
   * Returns the alternateLocaleExcerpt attribute
   *
   * @return Returns the excerpt of this article instance in the alternate locale
   */
  @Override
  @Nonnull
  public String getAlternateLocaleExcerpt() {
    return alternateLocaleExcerpt;
  }

  /**
   * Returns the alternateLocaleSlug attribute
   *
   * @return Returns the slug of this article instance in the alternate locale
   */
  @Override
  @Nonnull
  public String getAlternateLocaleSlug() {
    return alternateLocaleSlug;
  }

  /**
   * Returns the alternateLocaleTitle attribute
   *
   * @return Returns the title of this article instance in the alternate locale
   */
  @Override
  @Nonnull
  public String getAlternateLocaleTitle() {
    return alternateLocaleTitle;
  }

  /**
   * Returns the body attribute
   *
   * @return Returns the body of this article instance
   */
  @Override
  @Nullable
  public String getBody() {
    return body;
  }

  /**
   * Returns the excerpt attribute
   *
   * @return Returns the excerpt of this article instance
   */
  @Override
  @Nonnull
  public String getExcerpt() {
    return excerpt;
  }

  /**
   * Returns the id attribute
   *
   * @return Returns the id of this article instance
   */
  @Override
  @Nonnull
  public String getId() {
    return id;
  }

  /**
   * Returns the image attribute
   *
   * @return Returns the image of this article instance
   */
  @Override
  @Nullable
  public String getImage() {
    return image;
  }

  /**
   * Returns the legacyOrphanLocales attribute
   *
   * @return Returns the LegacyOrphanLocales of this article instance
   */
  @Override
  @Nonnull
  public List<String> getLegacyOrphanLocales() {
    // Returns the stored list itself, so callers that change it change this article; use newCopy
    // to get an independent list.
    return legacyOrphanLocales;
  }

  /**
   * Returns the publishedAt attribute
   *
   * @return Returns the publication text of this article instance
   */
  @Override
  @Nullable
  public String getPublishedAt() {
    return publishedAt;
  }

  /**
   * Returns the slug attribute
   *
   * @return Returns the slug of this article instance
   */
  @Override
  @Nonnull
  public String getSlug() {
    return slug;
  }

  /**
   * Returns the title attribute
   *
   * @return Returns the title of this article instance
   */
  @Override
  @Nonnull
  public String getTitle() {
    return title;
  }

  /**
   * Returns the topics attribute
   *
   * @return Returns the Topics of this article instance
   */
  @Override
  @Nonnull
  public List<Topic> getTopics() {
    // Returns the stored list itself; changes to it or to its Topic elements affect this article
    // unless it came from a copy.
    return topics;
  }

  /**
   * Sets the alternateLocaleBody attribute
   *
   * @param alternateLocaleBody The alternateLocaleBody attribute to set
   */
  public void setAlternateLocaleBody(@Nullable String alternateLocaleBody) {
    this.alternateLocaleBody = alternateLocaleBody;
  }

  /**
   * Sets the alternateLocaleExcerpt attribute
   *
   * @param alternateLocaleExcerpt The alternateLocaleExcerpt attribute to set
   */
  public void setAlternateLocaleExcerpt(@Nonnull String alternateLocaleExcerpt) {
    this.alternateLocaleExcerpt = alternateLocaleExcerpt;
  }

  /**
   * Sets the alternateLocaleSlug attribute
   *
   * @param alternateLocaleSlug The alternateLocaleSlug attribute to set
   */
  public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
    this.alternateLocaleSlug = alternateLocaleSlug;
  }

  /**
   * Sets the alternateLocaleTitle attribute
   *
   * @param alternateLocaleTitle The alternateLocaleTitle attribute to set
   */
  public void setAlternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
    this.alternateLocaleTitle = alternateLocaleTitle;
  }

  /**
   * Sets the body attribute
   *
   * @param body The body attribute to set
   */
  public void setBody(@Nullable String body) {
    this.body = body;
  }

  /**
   * Sets the excerpt attribute
   *
   * @param excerpt The excerpt attribute to set
   */
  public void setExcerpt(@Nonnull String excerpt) {
    this.excerpt = excerpt;
  }

  /**
   * Sets the id attribute
   *
   * @param id The id attribute to set
   */
  public void setId(@Nonnull String id) {
    this.id = id;
  }

  /**
   * Sets the image attribute
   *
   * @param image The image attribute to set
   */
  public void setImage(@Nullable String image) {
    this.image = image;
  }

  /**
   * Sets the legacyOrphanLocales attribute
   *
   * @param legacyOrphanLocales The LegacyOrphanLocales attribute to set
   */
  public void setLegacyOrphanLocales(@Nonnull List<String> legacyOrphanLocales) {
    // The list is stored by reference, not copied, so later changes the caller makes to it show up
    // in this article.
    this.legacyOrphanLocales = legacyOrphanLocales;
  }

  /**
   * Sets the publishedAt attribute
   *
   * @param publishedAt The publishedAt attribute to set
   */
  public void setPublishedAt(@Nullable String publishedAt) {
    this.publishedAt = publishedAt;
  }

  /**
   * Sets the slug attribute
   *
   * @param slug The slug attribute to set
   */
  public void setSlug(@Nonnull String slug) {
    this.slug = slug;
  }

  /**
   * Sets the title attribute
   *
   * @param title The title attribute to set
   */
  public void setTitle(@Nonnull String title) {
    this.title = title;
  }

  /**
   * Sets the topics attribute
   *
   * @param topics The Topics attribute to set
   */
  public void setTopics(@Nonnull List<Topic> topics) {
    // Stored by reference, unlike copyFrom, which copies each Topic.
    this.topics = topics;
  }

  /**
   * Compares every field, including the nullable ones, and treats two nulls as equal; this must
   * stay in step with hashCode so that equal articles hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match rather than instanceof, so an ArticleImpl never equals some other Article
    // implementation even with identical data.
    if (o == null || getClass() != o.getClass())
      return false;
    Article that = (Article) o;

    if (getAlternateLocaleBody() != null ? !getAlternateLocaleBody().equals(that.getAlternateLocaleBody()) : that.getAlternateLocaleBody() != null) return false;
    if (getAlternateLocaleExcerpt() != null ? !getAlternateLocaleExcerpt().equals(that.getAlternateLocaleExcerpt()) : that.getAlternateLocaleExcerpt() != null) return false;
    if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug()) : that.getAlternateLocaleSlug() != null) return false;
    if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null) return false;
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) return false;
    if (getExcerpt() != null ? !getExcerpt().equals(that.getExcerpt()) : that.getExcerpt() != null) return false;
    // The null checks stay on Nonnull fields because a mapper-built instance can still hold null
    // when the JSON lacks a key.
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) return false;
    if (getLegacyOrphanLocales() != null ? !getLegacyOrphanLocales().equals(that.getLegacyOrphanLocales()) : that.getLegacyOrphanLocales() != null) return false;
    if (getPublishedAt() != null ? !getPublishedAt().equals(that.getPublishedAt()) : that.getPublishedAt() != null) return false;
    if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    // Lists compare element by element in order, so the same topics in another order make the
    // articles unequal.
    return getTopics() != null ? getTopics().equals(that.getTopics()) : that.getTopics() == null;
  }

  /**
   * Each field is folded in with the usual 31 multiplier in the same order as equals; int overflow
   * simply wraps, which is fine for a hash.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (getAlternateLocaleBody() != null ? getAlternateLocaleBody().hashCode() : 0);
    result = 31 * result + (getAlternateLocaleExcerpt() != null ? getAlternateLocaleExcerpt().hashCode() : 0);
    result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
    result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getLegacyOrphanLocales() != null ? getLegacyOrphanLocales().hashCode() : 0);
    result = 31 * result + (getPublishedAt() != null ? getPublishedAt().hashCode() : 0);
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // A null list and an empty list both add 0 here, yet equals still tells them apart.
    result = 31 * result + (getTopics() != null ? getTopics().hashCode() : 0);

    return result;
  }

  /**
   * Prints body and both alternate-locale texts in full, so the output can be long.
   */
  @Override
  public String toString() {
    return "Article{"
      + "alternateLocaleBody=" + alternateLocaleBody
      + ", alternateLocaleExcerpt=" + alternateLocaleExcerpt
      + ", alternateLocaleSlug=" + alternateLocaleSlug
      + ", alternateLocaleTitle=" + alternateLocaleTitle
      + ", body=" + body
      + ", excerpt=" + excerpt
      + ", id=" + id
      + ", image=" + image
      + ", legacyOrphanLocales=" + legacyOrphanLocales
      + ", publishedAt=" + publishedAt
      + ", slug=" + slug
      + ", title=" + title
      + ", topics=" + topics
      + '}';
  }

  @Override
  @Nonnull
  public ArticleImpl newCopy() {
    // The copy constructor goes through copyFrom, so both lists in the copy are new and each Topic
    // is copied too.
    return new ArticleImpl(this);
  }

  /**
   * Copies only the list; the strings are shared, which is harmless since String is immutable. A
   * null input gives null, not an empty list.
   */
  private List<String> deepCopyLegacyOrphanLocales(List<String> listValue) {
    List<String> copiedList = null;
    if (listValue != null) {
      copiedList = new ArrayList<>();
      for (String listValueObj : listValue) {
        copiedList.add(listValueObj);
      }
    }
    return copiedList;
  }

  /**
   * Each Topic is wrapped in a new TopicImpl so the copy can be changed on its own; null elements
   * stay null so the list keeps its size and order.
   */
  private List<Topic> deepCopyTopics(List<Topic> listValue) {
    List<Topic> copiedList = null;
    if (listValue != null) {
      copiedList = new ArrayList<>();
      for (Topic listValueObj : listValue) {
        copiedList.add((listValueObj == null) ? null : (new TopicImpl(listValueObj)));
      }
    }
    return copiedList;
  }

  /**
   * Plain strings are assigned directly because they are immutable; only the two lists need
   * copying to keep the instances apart.
   */
  @Override
  public void copyFrom(@Nonnull Article copyFrom) {
    alternateLocaleBody = copyFrom.getAlternateLocaleBody();
    alternateLocaleExcerpt = copyFrom.getAlternateLocaleExcerpt();
    alternateLocaleSlug = copyFrom.getAlternateLocaleSlug();
    alternateLocaleTitle = copyFrom.getAlternateLocaleTitle();
    body = copyFrom.getBody();
    excerpt = copyFrom.getExcerpt();
    id = copyFrom.getId();
    image = copyFrom.getImage();
    legacyOrphanLocales = deepCopyLegacyOrphanLocales(copyFrom.getLegacyOrphanLocales());
    publishedAt = copyFrom.getPublishedAt();
    slug = copyFrom.getSlug();
    title = copyFrom.getTitle();
    topics = deepCopyTopics(copyFrom.getTopics());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull Article copyFrom) {
    return new Builder(copyFrom);
  }

  /**
   * Called by build and by ArticleMapper.toObject; it leaves every field unchanged at present, so
   * unset fields stay null.
   */
  public ArticleImpl applyDefaults() {
    return this;
  }

  /**
   * Lists the fields a builder is expected to set: all except body, alternateLocaleBody, image and
   * publishedAt, which match the Nullable fields.
   */
  @SCRATCHBuilderCheck({"alternateLocaleExcerpt", "alternateLocaleSlug", "alternateLocaleTitle", "excerpt", "id", "legacyOrphanLocales", "slug", "title", "topics"})
  public static class Builder {
    // Each setter call changes this one instance, and build returns it, so calling build twice
    // gives the same object twice.
    private final ArticleImpl instance;

    public Builder() {
      this.instance = new ArticleImpl();
    }

    public Builder(@Nonnull Article copyFrom) {
      // Starts from a copy, so changes made through the builder never reach the source article.
      this.instance = new ArticleImpl(copyFrom);
    }

    public Builder alternateLocaleBody(@Nullable String alternateLocaleBody) {
      this.instance.setAlternateLocaleBody(alternateLocaleBody);
      return this;
    }

    public Builder alternateLocaleExcerpt(@Nonnull String alternateLocaleExcerpt) {
      this.instance.setAlternateLocaleExcerpt(alternateLocaleExcerpt);
      return this;
    }

    public Builder alternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
      this.instance.setAlternateLocaleSlug(alternateLocaleSlug);
      return this;
    }

    public Builder alternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
      this.instance.setAlternateLocaleTitle(alternateLocaleTitle);
      return this;
    }

    public Builder body(@Nullable String body) {
      this.instance.setBody(body);
      return this;
    }

    public Builder excerpt(@Nonnull String excerpt) {
      this.instance.setExcerpt(excerpt);
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.instance.setId(id);
      return this;
    }

    public Builder image(@Nullable String image) {
      this.instance.setImage(image);
      return this;
    }

    public Builder legacyOrphanLocales(@Nonnull List<String> legacyOrphanLocales) {
      this.instance.setLegacyOrphanLocales(legacyOrphanLocales);
      return this;
    }

    public Builder publishedAt(@Nullable String publishedAt) {
      this.instance.setPublishedAt(publishedAt);
      return this;
    }

    public Builder slug(@Nonnull String slug) {
      this.instance.setSlug(slug);
      return this;
    }

    public Builder title(@Nonnull String title) {
      this.instance.setTitle(title);
      return this;
    }

    public Builder topics(@Nonnull List<Topic> topics) {
      this.instance.setTopics(topics);
      return this;
    }

    @Nonnull
    public ArticleImpl build() {
      // Returns the live instance rather than a copy, so later builder calls would still change an
      // article already built.
      return instance.applyDefaults();
    }
  }
}
