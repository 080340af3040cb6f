/*
 * Mutable two-string value (description and name) implementing CountryGuideItem, with value
 * equality, copying and a fluent Builder that fills one instance in place. Instances come from the
 * Builder, from the copy constructor or newCopy, or from CountryGuideItemMapper, which uses the
 * package-private constructor and the setters. The Builder and the mapper both finish with
 * applyDefaults. equals and hashCode read through the getters and accept null fields, which the
 * empty constructor leaves in place until they are set.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Model implementation for {@link CountryGuideItem}
 *
 */
public class CountryGuideItemImpl implements CountryGuideItem, SCRATCHMutableCopyable<CountryGuideItem> {

    @Nonnull
    String description;

    @Nonnull
    String name;

    /**
     * Runs the empty constructor first, then copies both field references from model; a null model
     * fails inside copyFrom on its first getter call.
     */
    public CountryGuideItemImpl(CountryGuideItem model) {
        this();
        copyFrom(model);
    }

    /**
     * Package-private: outside this package, instances come from the Builder or the copy
     * constructor. Both fields start null.
     */
    CountryGuideItemImpl() {
    }

    @Override
    @Nonnull
    public String getDescription() {
        return description;
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    public void setDescription(@Nonnull String description) {
        this.description = description;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // CountryGuideItemImpl, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        CountryGuideItem that = (CountryGuideItem) o;
        // A null description matches only a null description; otherwise String.equals decides.
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        return getName() != null ? getName().equals(that.getName()) : that.getName() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0, so with description "a" (hash 97) and name "b" (hash 98) the result is 31
        // × 97 + 98 = 3105; a null field adds 0.
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset ones print as "null".
        return "CountryGuideItem{" +
                "description=" + description +
                ", name=" + name +
                '}';
    }

    @Override
    @Nonnull
    public CountryGuideItemImpl newCopy(){
        return new CountryGuideItemImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CountryGuideItem model) {
        // Copies references only; Strings are immutable, so the two objects share no mutable
        // state.
        description = model.getDescription();
        name = model.getName();
    }

    @Nonnull public static Builder builder() {
        return new Builder();
    }

    @Nonnull public static Builder builder(@Nonnull CountryGuideItem model) {
        return new Builder(model);
    }

    /**
     * Identity hook returning this; Builder.build and CountryGuideItemMapper.toObject both return
     * its result.
     */
    public CountryGuideItemImpl applyDefaults() {
        // Do nothing yet. subclass may override.
        return this;
    }

    /**
     * The Builder owns a single instance created up front, and each setter writes into it. build
     * returns that same object every time, so calling build twice yields one object, and setters
     * called after build change the item already returned.
     */
    @SCRATCHBuilderCheck({"description", "name"})
    public static class Builder {

        private final CountryGuideItemImpl instance;

        public Builder() {
            instance = new CountryGuideItemImpl();
        }

        public Builder(@Nonnull CountryGuideItem model) {
            instance = new CountryGuideItemImpl(model);
        }

        public Builder description(@Nonnull String description) {
            instance.setDescription(description);
            return this;
        }

        public Builder name(@Nonnull String name) {
            instance.setName(name);
            return this;
        }

        @Nonnull
        public CountryGuideItemImpl build() {
            return instance.applyDefaults();
        }

    }
}
