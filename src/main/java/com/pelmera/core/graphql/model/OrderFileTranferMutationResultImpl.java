/*
 * Mutable implementation of the mutation result, holding a nullable Boolean result and a nullable
 * Integer transaction id. Instances are made directly, through the copy constructor, or through
 * the nested Builder. The Builder wraps one instance, fills it through the setters and returns it
 * from build after applyDefaults, which here changes nothing. The copy constructor and newCopy
 * both go through copyFrom, so a new field must be added there as well as to equals, hashCode and
 * toString to keep copies and comparisons complete.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OrderFileTranferMutationResultImpl implements OrderFileTranferMutationResult, SCRATCHMutableCopyable<OrderFileTranferMutationResult>
{
    /** result */
    @Nullable Boolean result;
    /** transactionId */
    @Nullable Integer transactionId;

    /**
     * Default constructor, used by the builder
     */
    public OrderFileTranferMutationResultImpl()
    {
    }

    /**
     * Copy constructor
     *
     * @param orderFileTranferMutationResult Immutable copyable object to copy attributes from
     */
    public OrderFileTranferMutationResultImpl(final OrderFileTranferMutationResult orderFileTranferMutationResult)
    {
        this();
        // copyFrom reads only through the interface getters, so any implementation of the
        // interface can be the source.
        copyFrom(orderFileTranferMutationResult);
    }

    /** Getter for result */
    @Nullable
    @Override
    public Boolean getResult() { return result; }

    /** Getter for transactionId */
    @Nullable
    @Override
    public Integer getTransactionId() { return transactionId; }

    /** Setter for result */
    public void setResult(@Nullable final Boolean result)
    {
        this.result = result;
    }

    /** Setter for transactionId */
    public void setTransactionId(@Nullable final Integer transactionId)
    {
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        final OrderFileTranferMutationResult that = (OrderFileTranferMutationResult) o;

        // Each field is compared null-safely: two nulls match, and a null never matches a non-null
        // value.
        if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;
        if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0; for
        // result true (Boolean hash 1231) and transactionId 5 this gives 31*0+1231=1231, then
        // 31*1231+5=38166.
        result = 31 * result + (getResult() != null ? this.getResult().hashCode() : 0);
        result = 31 * result + (getTransactionId() != null ? this.getTransactionId().hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("OrderFileTranferMutationResult{");
        // Reads the fields directly rather than through the getters; null fields print as null.
        result.append("result=").append(this.result);
        result.append(", transactionId=").append(this.transactionId);
        result.append("}");
        return result.toString();
    }

    @Override
    @Nonnull
    public OrderFileTranferMutationResultImpl newCopy() {
        // The copy is a new object whose fields point at the same Boolean and Integer values,
        // which are immutable, so the two objects stay independent.
        return new OrderFileTranferMutationResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final OrderFileTranferMutationResult orderFileTranferMutationResult) {
        // Overwrites both fields unconditionally, so a null in the source clears the value here.
        result = orderFileTranferMutationResult.getResult();
        transactionId = orderFileTranferMutationResult.getTransactionId();
    }

    /**
     * Retrieves a new Builder.
     * @return Builder instance.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Retrieves a new Builder based on the mutableModel given in parameter.
     * @param orderFileTranferMutationResult mutableModel to populate values from.
     * @return Builder instance.
     */
    @Nonnull
    public static Builder builder(@Nonnull final OrderFileTranferMutationResult orderFileTranferMutationResult) {
        return new Builder(orderFileTranferMutationResult);
    }

    /**
     * Make sure the default values are set for fields not filled by the builder.
     * @return Current instance.
     */
    public OrderFileTranferMutationResultImpl applyDefaults() { return this; }

    /**
     * A builder to build instances of OrderFileTranferMutationResultImpl
     */
    public static class Builder
    {
        /**
         * The single object that every builder call mutates; build hands out this same object.
         */
        private final OrderFileTranferMutationResultImpl instance;

        public Builder()
        {
            this.instance = new OrderFileTranferMutationResultImpl();
        }

        public Builder(@Nonnull final OrderFileTranferMutationResult orderFileTranferMutationResult)
        {
            this.instance = new OrderFileTranferMutationResultImpl(orderFileTranferMutationResult);
        }

        public Builder result(@Nullable final Boolean result)
        {
            this.instance.setResult(result);
            return this;
        }

        public Builder transactionId(@Nullable final Integer transactionId)
        {
            this.instance.setTransactionId(transactionId);
            return this;
        }

        @Nonnull
        public OrderFileTranferMutationResultImpl build()
        {
            // Returns the wrapped instance itself, so calling build twice yields the same object,
            // and setter calls made after build still change it.
            return this.instance.applyDefaults();
        }
    }
}
