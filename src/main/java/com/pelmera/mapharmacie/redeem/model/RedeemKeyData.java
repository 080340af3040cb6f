/*
 * Holds what a user enters to redeem a key: a code, a date of birth kept as text, and which kind
 * of key it is. An instance can start empty and be filled by setters, be copied from another
 * instance, or come from the nested Builder. The Builder's build() hands its fields to a private
 * constructor, which sets them through the public setters.
 */
package com.pelmera.mapharmacie.redeem.model;

public class RedeemKeyData {
    private String code;
    private String dateOfBirth;
    private RedeemType type;

    public RedeemKeyData() {
    }

    public RedeemKeyData(RedeemKeyData redeemKeyData) {
        this.code = redeemKeyData.getCode();
        this.dateOfBirth = redeemKeyData.getDateOfBirth();
    }

    private RedeemKeyData(Builder builder) {
        setCode(builder.code);
        setDateOfBirth(builder.dateOfBirth);
        setType(builder.type);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public RedeemType getType() {
        return type;
    }

    public void setType(RedeemType type) {
        this.type = type;
    }

    public static final class Builder {
        private String code;
        private String dateOfBirth;
        private RedeemType type;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing instance, so a copy with one field changed is new
         * Builder(data).type(...).build().
         */
        public Builder(RedeemKeyData val) {
            code = val.getCode();
            dateOfBirth = val.getDateOfBirth();
            type = val.getType();
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder dateOfBirth(String val) {
            dateOfBirth = val;
            return this;
        }

        public Builder type(RedeemType val) {
            type = val;
            return this;
        }

        /**
         * Each call returns a new instance and the builder keeps its fields, so two calls give
         * separate objects with equal values.
         */
        public RedeemKeyData build() {
            return new RedeemKeyData(this);
        }
    }

    public enum RedeemType {
        ASSOCIATION_KEY,
        DEPENDENT_ASSOCIATION_KEY
    }
}
