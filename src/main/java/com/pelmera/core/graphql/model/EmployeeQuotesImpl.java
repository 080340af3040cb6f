/*
 * Holds one page of employee quotes as an entry list plus PaginationMeta. It follows the same
 * builder and setter pattern as EmployeeQuoteImpl. Unlike that class, copyFrom makes a deep copy:
 * a new ArrayList whose elements are new EmployeeQuoteImpl objects, and a new PaginationMetaImpl
 * for meta. As a result, the copy constructor and newCopy produce objects independent of their
 * source. Setters and builder methods, by contrast, store the given references as they are.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
* @see EmployeeQuotes
*/
public class EmployeeQuotesImpl implements EmployeeQuotes, SCRATCHMutableCopyable<EmployeeQuotes> {
    /**
     * setEntries keeps the caller's list reference; lists built by EmployeeQuoteMapper.toList are
     * unmodifiable.
     */
    @Nonnull
    List<EmployeeQuote> entries;
    @Nonnull
    PaginationMeta meta;

    public EmployeeQuotesImpl(EmployeeQuotes copy) {
        this();
        copyFrom(copy);
    }

    EmployeeQuotesImpl() {
        super();
    }

    @Override
    @Nonnull
    public List<EmployeeQuote> getEntries() {
        return entries;
    }

    @Override
    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull final List<EmployeeQuote> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull final PaginationMeta meta) {
        this.meta = meta;
    }

    /**
    * @see EmployeeQuotes
    */
    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        final EmployeeQuotes that = (EmployeeQuotes) o;

        // Entries compare through List.equals, which checks element by element in order; meta
        // compares through its own equals.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) { return false; }
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Equals 31 times the entries hash plus the meta hash, with null counting as 0.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmployeeQuotes{"
            + "entries=" + entries
            + ", meta=" + meta
            + '}';
    }

    @Nonnull
    @Override
    public EmployeeQuotesImpl newCopy() {
        return new EmployeeQuotesImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final EmployeeQuotes copy) {
        // Both fields are rebuilt, not shared, so changes to the copy's entries or meta never
        // reach the source.
        this.entries = deepCopyjava_util_List_com_pelmera_core_graphql_model_EmployeeQuote_(copy.getEntries());
        this.meta = copy.getMeta() == null ? null : new PaginationMetaImpl(copy.getMeta());
    }

    /**
     * A null list stays null and null elements stay null; the result is always a mutable
     * ArrayList, even when the source was unmodifiable.
     */
    private List<EmployeeQuote> deepCopyjava_util_List_com_pelmera_core_graphql_model_EmployeeQuote_(@javax.annotation.Nullable final List<EmployeeQuote> original) {
        if (original == null) {
            return null;
        }
        final List<EmployeeQuote> copy = new ArrayList<>();
        for(final EmployeeQuote element : original) {
            copy.add(element == null ? null : new EmployeeQuoteImpl(element));
        }
        return copy;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final EmployeeQuotes copy) {
        return new Builder(copy);
    }

    public EmployeeQuotesImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {"entries", "meta"})
    public static class Builder {
        private final EmployeeQuotesImpl instance;

        public Builder() {
            this.instance = new EmployeeQuotesImpl();
        }

        public Builder(@Nonnull final EmployeeQuotes copy) {
            this.instance = new EmployeeQuotesImpl(copy);
        }

        public Builder entries(@Nonnull final List<EmployeeQuote> value) {
            instance.setEntries(value);
            return this;
        }

        public Builder meta(@Nonnull final PaginationMeta value) {
            instance.setMeta(value);
            return this;
        }

        @Nonnull
        public EmployeeQuotesImpl build() {
            // Returns the wrapped instance itself, so further builder calls keep changing an
            // object already built.
            return instance.applyDefaults();
        }
    }

}
