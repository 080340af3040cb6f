/*
 * Mutable implementation of article search results, with a deep-copy contract and a builder. The
 * copy constructor, newCopy and a Builder started from an existing instance all copy through
 * copyFrom. copyFrom rebuilds every non-null entry as an ArticleSearchResultImpl and the meta as a
 * PaginationMetaImpl, so the copy shares no entry or meta objects with its source. The setters, by
 * contrast, store the given list and meta by reference.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ArticleSearchResultsImpl implements ArticleSearchResults, SCRATCHMutableCopyable<ArticleSearchResults> {
  @Nonnull
  List<ArticleSearchResult> entries;
  @Nonnull
  PaginationMeta meta;

  ArticleSearchResultsImpl() {
    // Restrict instantiation with empty constructor
  }

  public ArticleSearchResultsImpl(final ArticleSearchResults instance) {
    this();
    copyFrom(instance);
  }

  @Override
  @Nonnull
  public List<ArticleSearchResult> getEntries() {
    return entries;
  }

  @Override
  @Nonnull
  public PaginationMeta getMeta() {
    return meta;
  }

  public void setEntries(@Nonnull List<ArticleSearchResult> entries) {
    this.entries = entries;
  }

  public void setMeta(@Nonnull PaginationMeta meta) {
    this.meta = meta;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparison uses getClass, so only another ArticleSearchResultsImpl can be equal, even if
    // some other ArticleSearchResults has the same entries and meta.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ArticleSearchResults that = (ArticleSearchResults) o;

    if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) {
      return false;
    }
    if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Example: an entries hash of 5 and a meta hash of 7 give 31 * (31 * 0 + 5) + 7 = 162. A null
    // field contributes 0.
    result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
    result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleSearchResults{" +
            "entries=" + entries +
            ", meta=" + meta +
            '}';
  }

  @Nonnull
  @Override
  public ArticleSearchResultsImpl newCopy() {
    return new ArticleSearchResultsImpl(this);
  }

  /**
   * Null elements stay null at the same position. The returned ArrayList can be modified even when
   * the source list could not.
   */
  private List<ArticleSearchResult> deepCopyEntries(List<ArticleSearchResult> list) {
    if(list == null) {
      return null;
    }

    final List<ArticleSearchResult> copiedList = new ArrayList<ArticleSearchResult>();
    for (ArticleSearchResult entry : list) {
      copiedList.add(entry == null ? null : new ArticleSearchResultImpl(entry));
    }
    return copiedList;
  }

  /**
   * Replaces both fields with fresh copies. A null entries list or null meta stays null rather
   * than being copied.
   */
  @Override
  public void copyFrom(@Nonnull ArticleSearchResults instance) {
    this.entries = deepCopyEntries(instance.getEntries());
    this.meta = instance.getMeta() == null ? null : new PaginationMetaImpl(instance.getMeta());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull ArticleSearchResults instance) {
    return new Builder(instance);
  }

  @SCRATCHBuilderCheck({"entries", "meta"})
  public static class Builder {
    private final ArticleSearchResultsImpl instance;

    public Builder() {
      instance = new ArticleSearchResultsImpl();
    }

    // The given instance is copied first, so calls on this builder never change the caller's
    // object.
    public Builder(@Nonnull ArticleSearchResults instance) {
      this.instance = new ArticleSearchResultsImpl(instance);
    }

    public Builder entries(@Nonnull List<ArticleSearchResult> entries) {
      instance.setEntries(entries);
      return this;
    }

    public Builder meta(@Nonnull PaginationMeta meta) {
      instance.setMeta(meta);
      return this;
    }

    // Returns the builder's own instance, not a copy, so calling a builder setter after build also
    // changes the object already built.
    @Nonnull
    public ArticleSearchResultsImpl build() {
      return instance.applyDefaults();
    }
  }

  /**
   * Nothing is filled in here. The instance is returned unchanged so that build can return it
   * through this call.
   */
  public ArticleSearchResultsImpl applyDefaults() {
    return this;
  }
}
