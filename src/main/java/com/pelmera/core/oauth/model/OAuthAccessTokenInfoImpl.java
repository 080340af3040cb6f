/*
 * Mutable holder for the four access token values, filled through setters, through copyFrom from
 * any OAuthAccessTokenInfo, or through the nested Builder, which wraps one instance and hands it
 * back from build() after applyDefaults. equals and hashCode both read all four values through the
 * accessor methods in the same order, so they agree on which instances match. newCopy and the
 * copying constructor both go through copyFrom; the fields hold only Strings and an Integer, both
 * immutable, so a copy shares no mutable state with its source.
 */
package com.pelmera.core.oauth.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OAuthAccessTokenInfoImpl implements OAuthAccessTokenInfo, SCRATCHMutableCopyable<OAuthAccessTokenInfo> {

    /**
     * All four fields start as null and stay null until set; none of them is required.
     */
    String accessToken;
    Integer expirationDelay;
    String tokenType;
    String refreshToken;

    /**
     * source must not be null, because copyFrom calls its accessors directly.
     */
    public OAuthAccessTokenInfoImpl(OAuthAccessTokenInfo source) {
        this();
        copyFrom(source);
    }

    public OAuthAccessTokenInfoImpl() {
    }

    /**
     * Bearer access token
     */
    @Override
    public String accessToken() {
        return accessToken;
    }

    /**
     * Access token expiration delay in seconds
     */
    @Override
    public Integer expirationDelay() {
        return expirationDelay;
    }

    /**
     * Bearer token type
     */
    @Override
    public String tokenType() {
        return tokenType;
    }

    /**
     * Token used to refresh the accessToken if the server implements a refresh token strategy
     */
    @Override
    public String refreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpirationDelay(Integer expirationDelay) {
        this.expirationDelay = expirationDelay;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass or another OAuthAccessTokenInfo implementation is
        // never equal to this one, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        OAuthAccessTokenInfo thiz = this;
        OAuthAccessTokenInfo thatz = (OAuthAccessTokenInfo) o;

        // Each check counts two nulls as equal and a null against a non-null as different.
        if (thiz.accessToken() != null ? !thiz.accessToken().equals(thatz.accessToken()) : thatz.accessToken() != null)
            return false;
        if (thiz.expirationDelay() != null ? !thiz.expirationDelay().equals(thatz.expirationDelay()) : thatz.expirationDelay() != null)
            return false;
        if (thiz.tokenType() != null ? !thiz.tokenType().equals(thatz.tokenType()) : thatz.tokenType() != null)
            return false;
        if (thiz.refreshToken() != null ? !thiz.refreshToken().equals(thatz.refreshToken()) : thatz.refreshToken() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field with multiplier 31, and a null field adds 0, so an instance with all
        // fields null hashes to 0, and one with only accessToken "a" (hash 97) ends at 97 × 31³ =
        // 2889727.
        int result = 0;
        result = 31 * result + (accessToken() != null ? accessToken().hashCode() : 0);
        result = 31 * result + (expirationDelay() != null ? expirationDelay().hashCode() : 0);
        result = 31 * result + (tokenType() != null ? tokenType().hashCode() : 0);
        result = 31 * result + (refreshToken() != null ? refreshToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field value as is, the token strings included.
        return "OAuthAccessTokenInfo{" +
                "accessToken=" + accessToken +
                ", expirationDelay=" + expirationDelay +
                ", tokenType=" + tokenType +
                ", refreshToken=" + refreshToken +
                "}";
    }

    @Nonnull
    public OAuthAccessTokenInfo validateNonnull() {
        // Nothing ever adds to this list, since no field is declared required, so the method
        // always returns this.
        List<String> nullNonnullFields = new ArrayList<String>();

        if (!nullNonnullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return (OAuthAccessTokenInfo) this;
    }

    @Nonnull
    public OAuthAccessTokenInfoImpl newCopy() {
        return new OAuthAccessTokenInfoImpl(this);
    }

    /**
     * Overwrites all four fields, replacing existing values with nulls where the source has nulls.
     */
    public void copyFrom(@Nonnull OAuthAccessTokenInfo _source) {
        this.accessToken = _source.accessToken();
        this.expirationDelay = _source.expirationDelay();
        this.tokenType = _source.tokenType();
        this.refreshToken = _source.refreshToken();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull OAuthAccessTokenInfo source) {
        return new Builder(source);
    }

    /**
     * Every call mutates the single wrapped instance, so build() called twice returns the same
     * object, and a setter call after build() changes an instance already handed out.
     */
    public static class Builder {

        private final OAuthAccessTokenInfoImpl instance;

        public Builder() {
            this.instance = new OAuthAccessTokenInfoImpl();
        }

        public Builder(@Nonnull OAuthAccessTokenInfo source) {
            this.instance = new OAuthAccessTokenInfoImpl(source);
        }

        public Builder accessToken(String accessToken) {
            instance.setAccessToken(accessToken);
            return this;
        }

        public Builder expirationDelay(Integer expirationDelay) {
            instance.setExpirationDelay(expirationDelay);
            return this;
        }

        public Builder tokenType(String tokenType) {
            instance.setTokenType(tokenType);
            return this;
        }

        public Builder refreshToken(String refreshToken) {
            instance.setRefreshToken(refreshToken);
            return this;
        }

        @Nonnull
        public OAuthAccessTokenInfoImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged; build() and the mapper's toObject both call it.
     */
    public OAuthAccessTokenInfoImpl applyDefaults() {
        return this;
    }
}
