/*
 * Mutable value object for one search action with a label and a url. It is filled through the
 * nested Builder, the copy constructor, newCopy or copyFrom. Copies share the source's String
 * references, which is enough because String is immutable. equals and hashCode both depend on
 * label and url only.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class SearchActionSearchResultImpl implements SearchActionSearchResult, SCRATCHMutableCopyable<SearchActionSearchResult> {

    @Nonnull
    String label;

    @Nonnull
    String url;

    /**
     * Builds an empty instance and then copies source's two fields. Source must be non-null.
     */
    public SearchActionSearchResultImpl(SearchActionSearchResult source) {
        this();

        copyFrom(source);
    }

    SearchActionSearchResultImpl() {
    }

    @Nonnull
    @Override
    public String getLabel() {
        return label;
    }

    @Nonnull
    @Override
    public String getUrl() {
        return url;
    }

    public void setLabel(@Nonnull String label) {
        this.label = label;
    }

    public void setUrl(@Nonnull String url) {
        this.url = url;
    }

    /**
     * Requires the same concrete class and then compares label and url null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        SearchActionSearchResult that = (SearchActionSearchResult) o;

        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)
            return false;
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The result equals 31 * label.hashCode() + url.hashCode(), with null counting as 0. For
        // example, label "a" (97) and url "b" (98) give 3105.
        int result = 0;
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchActionSearchResult")
                .append("{label=")
                .append(label)
                .append(", url=")
                .append(url)
                .append("}");
        return stringBuilder.toString();
    }

    @Nonnull
    @Override
    public SearchActionSearchResultImpl newCopy() {
        return new SearchActionSearchResultImpl(this);
    }

    /**
     * Copies both references directly. A null label or url in source stays null.
     */
    @Override
    public void copyFrom(@Nonnull SearchActionSearchResult source) {
        label = source.getLabel();

        url = source.getUrl();
    }

    @Nonnull
    public static SearchActionSearchResultImpl.Builder builder() {
        return new SearchActionSearchResultImpl.Builder();
    }

    @Nonnull
    public static SearchActionSearchResultImpl.Builder builder(@Nonnull SearchActionSearchResult instance) {
        return new SearchActionSearchResultImpl.Builder(instance);
    }

    public SearchActionSearchResultImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {
            "label",
            "url"
    })
    public static class Builder {
        private final SearchActionSearchResultImpl instance;

        public Builder() {
            instance = new SearchActionSearchResultImpl();
        }

        public Builder(@Nonnull SearchActionSearchResult instance) {
            this.instance = new SearchActionSearchResultImpl(instance);
        }

        public Builder label(@Nonnull String label) {
            instance.setLabel(label);
            return this;
        }

        public Builder url(@Nonnull String url) {
            instance.setUrl(url);
            return this;
        }

        // Returns the builder's own instance, so calling label or url after build modifies that
        // same object.
        @Nonnull
        public SearchActionSearchResultImpl build() {
            return instance.applyDefaults();
        }
    }
}
