/*
 * Mutable holder for a transaction history that also serves as builder target and deep-copyable
 * value. The copy constructor, newCopy, copyFrom and Builder(original) all replace the entries
 * list with a new list of fresh LoyaltyTransactionImpl copies. equals and hashCode depend only on
 * entries.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class LoyaltyTransactionHistoryImpl implements LoyaltyTransactionHistory, SCRATCHMutableCopyable<LoyaltyTransactionHistory> {
    @Nonnull
    List<LoyaltyTransaction> entries;

    public LoyaltyTransactionHistoryImpl(LoyaltyTransactionHistory original) {
        this();
        copyFrom(original);
    }

    /**
     * Leaves entries null; the builder and the mapper set it afterwards.
     */
    LoyaltyTransactionHistoryImpl() { }

    @Nonnull
    @Override
    public List<LoyaltyTransaction> getEntries() {
        // Returns the stored list itself, not a copy.
        return entries;
    }

    public void setEntries(@Nonnull List<LoyaltyTransaction> entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so any other LoyaltyTransactionHistory implementation is
        // never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyTransactionHistory that = (LoyaltyTransactionHistory) o;

        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        String result = "LoyaltyTransactionHistory{";
        result += "entries=" + entries;
        result += "}";

        return result;
    }

    @Nonnull
    @Override
    public LoyaltyTransactionHistoryImpl newCopy() {
        return new LoyaltyTransactionHistoryImpl(this);
    }

    /**
     * Builds a new ArrayList. Each non-null item is wrapped in a new LoyaltyTransactionImpl and
     * null items stay null; a null source gives null.
     */
    private List<LoyaltyTransaction> deepCopyEntries(List<LoyaltyTransaction> original) {
        if (original == null) return null;

        List<LoyaltyTransaction> copied = new ArrayList<>();
        for (LoyaltyTransaction item : original) {
            copied.add((item == null) ? null : new LoyaltyTransactionImpl(item));
        }

        return copied;
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyTransactionHistory o) {
        this.entries = deepCopyEntries(o.getEntries());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull LoyaltyTransactionHistory original) {
        return new Builder(original);
    }

    /**
     * There are no defaults to apply; it returns this so that build and the mappers can chain it.
     */
    public LoyaltyTransactionHistoryImpl applyDefaults() {

        return this;
    }

    @SCRATCHBuilderCheck("entries")
    public static class Builder {
        private final LoyaltyTransactionHistoryImpl target;

        public Builder() {
            this.target = new LoyaltyTransactionHistoryImpl();
        }

        public Builder(@Nonnull LoyaltyTransactionHistory original) {
            this.target = new LoyaltyTransactionHistoryImpl(original);
        }

        public Builder entries(@Nonnull List<LoyaltyTransaction> entries) {
            target.setEntries(entries);
            return this;
        }

        @Nonnull
        public LoyaltyTransactionHistoryImpl build() {
            // Returns the builder's single target, so setter calls on this builder after build
            // change the object already returned.
            return target.applyDefaults();
        }
    }
}
