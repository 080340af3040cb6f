/*
 * Mutable implementation of LoyaltyUserProfileMutationResult holding a Boolean result and an
 * optional UserProfile. LoyaltyUserProfileMutationResultMapper fills it through the
 * package-private constructor, the setters and applyDefaults. The Builder wraps one instance, and
 * its build also ends in applyDefaults. newCopy, the copy constructor and Builder(object) all go
 * through copyFrom.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyUserProfileMutationResultImpl implements LoyaltyUserProfileMutationResult, SCRATCHMutableCopyable<LoyaltyUserProfileMutationResult> {
    @Nonnull
    Boolean result;
    @Nullable
    UserProfile userProfile;

    // Copy constructor, used by the "newCopy" method and the builder.
    public LoyaltyUserProfileMutationResultImpl(LoyaltyUserProfileMutationResult object) {
        this();
        copyFrom(object);
    }

    // This constructor is used by the mappers and the builder.
    LoyaltyUserProfileMutationResultImpl() {
    }

    @Nonnull
    @Override
    public Boolean getResult() {
        return result;
    }

    @Nullable
    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setResult(@Nonnull Boolean result) {
        this.result = result;
    }

    public void setUserProfile(@Nullable UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means another LoyaltyUserProfileMutationResult implementation is
        // never equal to this one, even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoyaltyUserProfileMutationResult that = (LoyaltyUserProfileMutationResult) o;

        if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
            return false;
        }
        // Profile equality is left to the profile's own equals, with two nulls counting as equal.
        return getUserProfile() != null ? getUserProfile().equals(that.getUserProfile()) : that.getUserProfile() == null;

    }

    @Override
    public int hashCode() {
        // Uses the same order as equals. For example, result = true (Boolean hash 1231) with no
        // profile gives 1231 * 31 = 38161.
        int result = getResult() != null ? getResult().hashCode() : 0;
        result = 31 * result + (getUserProfile() != null ? getUserProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoyaltyUserProfileMutationResult{" +
                "result=" + result +
                ", userProfile=" + userProfile +
                '}';
    }

    @Nonnull
    @Override
    public LoyaltyUserProfileMutationResultImpl newCopy() {
        return new LoyaltyUserProfileMutationResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoyaltyUserProfileMutationResult object) {
        this.result = object.getResult();
        // Unlike result, the profile is not shared: a non-null source profile is replaced by a new
        // UserProfileImpl built from it, so the copy holds a different UserProfile instance than
        // the source.
        this.userProfile = object.getUserProfile() == null ? null : new UserProfileImpl(object.getUserProfile());
    }

    @Nonnull
    public static LoyaltyUserProfileMutationResultImpl.Builder builder() {
        return new LoyaltyUserProfileMutationResultImpl.Builder();
    }

    @Nonnull
    public static LoyaltyUserProfileMutationResultImpl.Builder builder(@Nonnull LoyaltyUserProfileMutationResult object) {
        return new LoyaltyUserProfileMutationResultImpl.Builder(object);
    }

    @SCRATCHBuilderCheck("result")
    public static class Builder {
        /**
         * build returns this same instance, so builder calls made after build still change the
         * returned object.
         */
        private final LoyaltyUserProfileMutationResultImpl instance;

        public Builder() {
            this.instance = new LoyaltyUserProfileMutationResultImpl();
        }

        public Builder(@Nonnull LoyaltyUserProfileMutationResult object) {
            this.instance = new LoyaltyUserProfileMutationResultImpl(object);
        }

        public LoyaltyUserProfileMutationResultImpl.Builder result(@Nonnull Boolean result) {
            this.instance.setResult(result);
            return this;
        }

        public LoyaltyUserProfileMutationResultImpl.Builder userProfile(@Nullable UserProfile userProfile) {
            this.instance.setUserProfile(userProfile);
            return this;
        }

        @Nonnull
        public LoyaltyUserProfileMutationResultImpl build() {
            return this.instance.applyDefaults();
        }
    }

    /**
     * Returns the object unchanged; it is the shared final step of Builder.build and the mapper's
     * toObject.
     */
    public LoyaltyUserProfileMutationResultImpl applyDefaults() {
        return this;
    }
}
