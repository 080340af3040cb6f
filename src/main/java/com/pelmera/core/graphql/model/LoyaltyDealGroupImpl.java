/*
 * Holds a group of loyalty deals with an optional id and title, and supports value comparison,
 * copying and fluent construction. The setters and the builder store the given deals list as is.
 * copyFrom instead deep-copies the list, wrapping each deal in a new LoyaltyDealImpl. So copies
 * made through the copy constructor, newCopy or Builder(source) do not share the list with their
 * source. Only deals is listed in the builder annotation.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyDealGroupImpl implements LoyaltyDealGroup, SCRATCHMutableCopyable<LoyaltyDealGroup>
{
    public LoyaltyDealGroupImpl(final LoyaltyDealGroup source)
    {
        this();
        copyFrom(source);
    }


    /**
     * Not checked for null here: a group made with the no-argument constructor has null deals
     * until they are set.
     */
    @Nonnull
    List<LoyaltyDeal> deals;

    @Nullable
    String groupId;

    @Nullable
    String title;

    LoyaltyDealGroupImpl()
    {
    }
    @Nonnull
    @Override
    public List<LoyaltyDeal> getDeals()
    {
        return deals;
    }

    @Nullable
    @Override
    public String getGroupId()
    {
        return groupId;
    }

    @Nullable
    @Override
    public String getTitle()
    {
        return title;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDeals and
     * affect equals and hashCode.
     */
    public void setDeals(final @Nonnull List<LoyaltyDeal> deals)
    {
        this.deals = deals;
    }

    public void setGroupId(final @Nullable String groupId)
    {
        this.groupId = groupId;
    }

    public void setTitle(final @Nullable String title)
    {
        this.title = title;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        // Because of the getClass comparison, a subclass instance never equals this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }


        final LoyaltyDealGroup that = (LoyaltyDealGroup) o;
        // deals compare through List.equals, element by element in order, so the same deals in a
        // different order make the groups unequal.
        if (getDeals() != null ? !getDeals().equals(that.getDeals()) : that.getDeals() != null) { return false; }
        if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) { return false; }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) { return false; }


        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses the same field order as equals. List.hashCode of an empty list is 1, so empty deals
        // with a null id and title give 1, then 31*1+0 = 31, then 31*31+0 = 961.
        int result = 0;
        result = (31 * result) + (getDeals() != null ? getDeals().hashCode() : 0);
        result = (31 * result) + (getGroupId() != null ? getGroupId().hashCode() : 0);
        result = (31 * result) + (getTitle() != null ? getTitle().hashCode() : 0);

        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("LoyaltyDealGroup{");
        sb.append("deals=").append(deals);
        sb.append(", groupId=").append(groupId);
        sb.append(", title=").append(title);
        sb.append('}');


        return sb.toString();
    }

    @Nonnull
    @Override
    public LoyaltyDealGroupImpl newCopy()
    {
        return new LoyaltyDealGroupImpl(this);
    }

    /**
     * A null source stays null. Otherwise the result is a new ArrayList in the same order, with
     * each non-null deal passed to the LoyaltyDealImpl copy constructor and null entries kept as
     * null. The returned list is mutable and owned by the copy.
     */
    private List<LoyaltyDeal> deepCopyDeals(@Nullable final List<LoyaltyDeal> source) {
        if (source == null) {
            return null;
        }
        List<LoyaltyDeal> newList = new ArrayList<>();
        for (LoyaltyDeal val : source) {
            newList.add(val == null ? null : new LoyaltyDealImpl(val));
        }

        return newList;
    }

    @Override
    public void copyFrom(@Nonnull final LoyaltyDealGroup source)
    {
        // Only deals needs the deep copy, because groupId and title are immutable strings.
        this.deals  = deepCopyDeals(source.getDeals());
        this.groupId  = source.getGroupId();
        this.title  = source.getTitle();
    }

    @Nonnull
    public static LoyaltyDealGroupImpl.Builder builder()
    {
        return new LoyaltyDealGroupImpl.Builder();
    }

    @Nonnull
    public static LoyaltyDealGroupImpl.Builder builder(@Nonnull final LoyaltyDealGroup source)
    {
        return new LoyaltyDealGroupImpl.Builder(source);
    }

    /**
     * Returns this unchanged. Both build and LoyaltyDealGroupMapper.toObject finish through it.
     */
    public LoyaltyDealGroupImpl applyDefaults()
    {
        return this;
    }
    @SCRATCHBuilderCheck(value = { "deals" })
    public static class Builder
    {
        // build returns this same object without copying, so later builder calls still modify it.
        private final LoyaltyDealGroupImpl instance;

        public Builder()
        {
            this.instance = new LoyaltyDealGroupImpl();
        }

        public Builder(@Nonnull final LoyaltyDealGroup source)
        {
            this.instance = new LoyaltyDealGroupImpl(source);
        }

        public LoyaltyDealGroupImpl.Builder deals(@Nonnull final List<LoyaltyDeal> deals)
        {
            this.instance.setDeals(deals);
            return this;
        }

        public LoyaltyDealGroupImpl.Builder groupId(@Nullable final String groupId)
        {
            this.instance.setGroupId(groupId);
            return this;
        }

        public LoyaltyDealGroupImpl.Builder title(@Nullable final String title)
        {
            this.instance.setTitle(title);
            return this;
        }

        @Nonnull
        public LoyaltyDealGroupImpl build()
        {
            return instance.applyDefaults();
        }

    }

}
