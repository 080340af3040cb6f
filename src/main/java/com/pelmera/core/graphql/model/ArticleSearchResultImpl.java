package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * The result of a search for a certain article
 */
public class ArticleSearchResultImpl implements ArticleSearchResult, SCRATCHMutableCopyable<ArticleSearchResult> {
  /**
   * Package-private so same-package code can set fields directly; Nonnull is only an annotation
   * and is not checked anywhere here.
   */
  @Nonnull
  String excerpt;
  @Nonnull
  String slug;
  @Nonnull
  String title;

  /**
   * Initializes a new ArticleSearchResultImpl impl instance copying the data from a given ArticleSearchResult instance
   *
   * @param copyFrom The instance to copy data from
   */
  public ArticleSearchResultImpl(ArticleSearchResult copyFrom) {
    // Goes through the no-argument constructor before copying, so any setup added there also runs
    // for copies.
    this();
    copyFrom(copyFrom);
  }

  /**
   * Constructor for the ArticleSearchResultImpl class
   */
  ArticleSearchResultImpl() {
  }

  /**
   * Returns the excerpt attribute
   *
   * @return Returns the excerpt of this article search result instance
   */
  @Override
  @Nonnull
  public String getExcerpt() {
    return excerpt;
  }

  /**
   * Returns the slug attribute
   *
   * @return Returns the slug of this articles search result instance
   */
  @Override
  @Nonnull
  public String getSlug() {
    return slug;
  }

  /**
   * Returns the title attribute
   *
   * @return Returns the title of this article search result instance
   */
  @Override
  @Nonnull
  public String getTitle() {
    return title;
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
   * Every field must match and two nulls count as equal; keep it in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a subclass or another ArticleSearchResult implementation with the same
    // data is never equal.
    if (o == null || getClass() != o.getClass())
      return false;
    ArticleSearchResult that = (ArticleSearchResult) o;

    if (getExcerpt() != null ? !getExcerpt().equals(that.getExcerpt()) : that.getExcerpt() != null) return false;
    if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
    return getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null;
  }

  /**
   * Fields are mixed with the multiplier 31 in the same order as equals, and int overflow simply
   * wraps.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);

    return result;
  }

  @Override
  public String toString() {
    return "ArticleSearchResult{"
      + "excerpt=" + excerpt
      + ", slug=" + slug
      + ", title=" + title
      + '}';
  }

  @Override
  @Nonnull
  public ArticleSearchResultImpl newCopy() {
    return new ArticleSearchResultImpl(this);
  }

  /**
   * All three fields are immutable strings, so a shallow copy already keeps the two instances
   * apart.
   */
  @Override
  public void copyFrom(@Nonnull ArticleSearchResult copyFrom) {
    excerpt = copyFrom.getExcerpt();
    slug = copyFrom.getSlug();
    title = copyFrom.getTitle();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull ArticleSearchResult copyFrom) {
    return new Builder(copyFrom);
  }

  /**
   * Leaves fields unchanged at present; build depends on it returning this same instance.
   */
  public ArticleSearchResultImpl applyDefaults() {
    return this;
  }

  /**
   * Lists the three fields a builder is expected to set; build itself does not check them.
   */
  @SCRATCHBuilderCheck({"excerpt", "slug", "title"})
  public static class Builder {
    private final ArticleSearchResultImpl instance;

    public Builder() {
      this.instance = new ArticleSearchResultImpl();
    }

    public Builder(@Nonnull ArticleSearchResult copyFrom) {
      this.instance = new ArticleSearchResultImpl(copyFrom);
    }

    public Builder excerpt(@Nonnull String excerpt) {
      this.instance.setExcerpt(excerpt);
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

    @Nonnull
    public ArticleSearchResultImpl build() {
      // Returns the builder's live instance, so further builder calls would still change the built
      // result.
      return instance.applyDefaults();
    }
  }
}
