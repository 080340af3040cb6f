/*
 * Holds a list of LoyaltyDealGroup entries behind the LoyaltyDeals view, with equality, hashing, a
 * text dump, copying and a builder. Copying goes through copyFrom, which builds a new list and
 * wraps each group in a new LoyaltyDealGroupImpl. setEntries and the builder, by contrast, store
 * the caller's list as given, so later changes to that list show through in this object.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyDealsImpl implements LoyaltyDeals, SCRATCHMutableCopyable<LoyaltyDeals>
{
    /**
     * Stays null after the no-arg constructor until setEntries or copyFrom runs; equals, hashCode
     * and the deep copy each handle that null.
     */
    @Nonnull List<LoyaltyDealGroup> entries;

    public LoyaltyDealsImpl(final LoyaltyDeals loyaltyDeals)
    {
        this();
        copyFrom(loyaltyDeals);
    }

    /**
     * Package-private, so code outside this package starts from builder() or the copying
     * constructor.
     */
    LoyaltyDealsImpl()
    {

    }

    @Nonnull
    public List<LoyaltyDealGroup> getEntries()
    {
        return entries;
    }


    public void setEntries(final @Nonnull List<LoyaltyDealGroup> entries)
    {
        this.entries = entries;
    }


    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
        {
            return true;
        }

        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        final LoyaltyDeals loyaltyDeals = (LoyaltyDeals)o;


        // List.equals compares sizes and then each pair of elements in order, so the same groups
        // in a different order are not equal.
        return getEntries() != null ? getEntries().equals(loyaltyDeals.getEntries()) : loyaltyDeals.getEntries() == null;

    }

    @Override
    public int hashCode()
    {
        int result = 0;
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("LoyaltyDeals{");

        sb.append("entries=").append(entries);
        sb.append('}');

        return sb.toString();
    }

    @Override
    public @Nonnull LoyaltyDealsImpl newCopy()
    {
        return new LoyaltyDealsImpl(this);
    }

    /**
     * Returns null for a null source and keeps null items as null; every other group becomes a new
     * LoyaltyDealGroupImpl built from it, so neither the list nor its group objects are shared
     * with the source.
     */
    private List<LoyaltyDealGroup> deepCopyEntries(final @Nullable List<LoyaltyDealGroup> source)
    {
        if(source == null)
        {
            return null;
        }

        final List<LoyaltyDealGroup> result = new ArrayList<>();
        for(final LoyaltyDealGroup item: source)
        {
            result.add(item == null ? null : new LoyaltyDealGroupImpl(item));
        }

        return result;
    }

    @Override
    public void copyFrom(final @Nonnull LoyaltyDeals loyaltyDeals)
    {
        this.entries = deepCopyEntries(loyaltyDeals.getEntries());
    }


    public static @Nonnull Builder builder()
    {
        return new Builder();
    }

    public static @Nonnull Builder builder(final @Nonnull LoyaltyDeals loyaltyDeals)
    {
        return new Builder(loyaltyDeals);
    }

    public LoyaltyDealsImpl applyDefaults()
    {
        return this;
    }


    @SCRATCHBuilderCheck({"entries"})
    public static class Builder
    {
        private final LoyaltyDealsImpl instance;

        public Builder()
        {
            instance = new LoyaltyDealsImpl();
        }

        public Builder(final @Nonnull LoyaltyDeals loyaltyDeals)
        {
            instance = new LoyaltyDealsImpl(loyaltyDeals);
        }

        // Stores the given list itself, not a copy.
        public Builder entries(final @Nonnull List<LoyaltyDealGroup> entries)
        {
            instance.setEntries(entries);
            return this;
        }

        // Returns the wrapped instance; entries is still null if entries() was never called.
        public @Nonnull
        LoyaltyDealsImpl build()
        {
            return instance.applyDefaults();
        }

    }

}
