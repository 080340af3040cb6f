/*
 * Holds one page: its slug and title in two locales, its published flag and its ordered list of
 * blocks. Instances come from the package-private constructor plus setters, from the Builder, or
 * from copyFrom, which both the copy constructor and newCopy go through. Copies are deep for
 * blocks, which are rebuilt as new PageBlockImpl objects, and shallow for the strings and the
 * Boolean, which are immutable. equals and hashCode cover all six fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PageImpl implements Page, SCRATCHMutableCopyable<Page> {
    @Nonnull String alternateLocaleSlug;
    @Nonnull String alternateLocaleTitle;
    /**
     * setBlocks and the Builder store the list exactly as given; only copyFrom makes its own list.
     */
    @Nonnull List<PageBlock> blocks;
    @Nonnull Boolean published;
    @Nonnull String slug;
    @Nonnull String title;

    public PageImpl(Page page) {
        // Runs the empty constructor first so that copyFrom fills a fresh instance.
        this();
        copyFrom(page);
    }

    /* package */
    PageImpl() {
    }

    @Nonnull
    @Override
    public String getAlternateLocaleSlug() {
        return alternateLocaleSlug;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleTitle() {
        return alternateLocaleTitle;
    }

    @Nonnull
    @Override
    public List<PageBlock> getBlocks() {
        return blocks;
    }

    @Nonnull
    @Override
    public Boolean getPublished() {
        return published;
    }

    @Nonnull
    @Override
    public String getSlug() {
        return slug;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return title;
    }

    public void setAlternateLocaleSlug(@Nonnull String setAlternateLocaleSlug) {
        alternateLocaleSlug = setAlternateLocaleSlug;
    }

    public void setAlternateLocaleTitle(@Nonnull String setAlternateLocaleTitle) {
        alternateLocaleTitle = setAlternateLocaleTitle;
    }

    public void setBlocks(@Nonnull List<PageBlock> setBlocks) {
        blocks = setBlocks;
    }

    public void setPublished(@Nonnull Boolean setPublished) {
        published = setPublished;
    }

    public void setSlug(@Nonnull String setSlug) {
        slug = setSlug;
    }

    public void setTitle(@Nonnull String setTitle) {
        title = setTitle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Exact class comparison means another Page implementation never equals a PageImpl, even
        // with identical values.
        if (object == null || getClass() != object.getClass()) return false;

        Page that = (Page) object;

        if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug()) : that.getAlternateLocaleSlug() != null) return false;
        if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null) return false;
        // List equality compares blocks pairwise in order, so the same blocks in a different order
        // make the pages unequal.
        if (getBlocks() != null ? !getBlocks().equals(that.getBlocks()) : that.getBlocks() != null) return false;
        if (getPublished() != null ? !getPublished().equals(that.getPublished()) : that.getPublished() != null) return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 before adding the next field's hash,
        // counting null as 0. For example, if only title is set the result is title.hashCode(),
        // and if only slug is set it is 31 * slug.hashCode().
        int result = 0;
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
        result = 31 * result + (getBlocks() != null ? getBlocks().hashCode() : 0);
        result = 31 * result + (getPublished() != null ? getPublished().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Page{" +
               "alternateLocaleSlug=" + alternateLocaleSlug +
               ", alternateLocaleTitle=" + alternateLocaleTitle +
               ", blocks=" + blocks +
               ", published=" + published +
               ", slug=" + slug +
               ", title=" + title +
               '}';
    }

    @Nonnull
    @Override
    public PageImpl newCopy() {
        return new PageImpl(this);
    }

    /**
     * Builds a new ArrayList of the same length and order. Each non-null block is copied through
     * the PageBlockImpl copy constructor and null entries stay null, so adding, removing or
     * replacing blocks in the copy leaves the source's list unchanged.
     */
    private List<PageBlock> deepCopyBlocks(List<PageBlock> list) {
        if (list == null) { return null; }

        List<PageBlock> copy = new ArrayList<>();

        for(PageBlock item : list) {
            copy.add(item != null ? new PageBlockImpl(item) : null);
        }

        return copy;
    }

    @Override
    public void copyFrom(@Nonnull Page page) {
        alternateLocaleSlug = page.getAlternateLocaleSlug();
        alternateLocaleTitle = page.getAlternateLocaleTitle();
        // Only blocks need a deep copy; the other fields are immutable values and can be shared.
        blocks = deepCopyBlocks(page.getBlocks());
        published = page.getPublished();
        slug = page.getSlug();
        title = page.getTitle();
    }

    @Nonnull
    @SuppressWarnings("WeakerAccess")
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    @SuppressWarnings("unused")
    public static Builder builder(@Nonnull Page page) {
        return new Builder(page);
    }

    /**
     * Returns this unchanged, so build hands back the instance exactly as the builder left it.
     */
    public PageImpl applyDefaults() {
        return this;
    }

    /**
     * The builder wraps one PageImpl, and each setter changes it in place. build returns that same
     * instance, so setter calls after build alter the page already returned. The list given to
     * blocks is kept by reference.
     */
    @SCRATCHBuilderCheck({"alternateLocaleSlug", "alternateLocaleTitle", "blocks", "published", "slug", "title"})
    public static class Builder {
        private final PageImpl instance;

        public Builder() {
            instance = new PageImpl();
        }

        public Builder(@Nonnull Page page) {
            // Starts from a deep copy of the given page, so building leaves the source page's
            // fields and block list unchanged.
            instance = new PageImpl(page);
        }

        public Builder alternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
            instance.setAlternateLocaleSlug(alternateLocaleSlug);
            return this;
        }

        public Builder alternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
            instance.setAlternateLocaleTitle(alternateLocaleTitle);
            return this;
        }

        public Builder blocks(@Nonnull List<PageBlock> blocks) {
            instance.setBlocks(blocks);
            return this;
        }

        public Builder published(@Nonnull Boolean published) {
            instance.setPublished(published);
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

        @Nonnull
        public PageImpl build() {
            return instance.applyDefaults();
        }
    }
}
