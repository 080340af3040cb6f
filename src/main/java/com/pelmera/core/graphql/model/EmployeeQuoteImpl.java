/*
 * Holds one employee quote as seven mutable string fields: alternate-locale label and quote, id,
 * image, label, name and quote. Instances come from the Builder, the copy constructor, or the
 * package-private no-argument constructor that EmployeeQuoteMapper fills field by field. equals
 * and hashCode cover all seven getters and treat null safely, because the mapper can leave any
 * field null. The Builder wraps one instance, and its methods write straight into that instance
 * through the setters. build() passes it through applyDefaults, which returns the object
 * unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
* @see EmployeeQuote
*/
public class EmployeeQuoteImpl implements EmployeeQuote, SCRATCHMutableCopyable<EmployeeQuote> {
    /**
     * Marked non-null, yet EmployeeQuoteMapper.toObject fills each field from getNullableString,
     * so any of the seven can be null after mapping from JSON.
     */
    @Nonnull
    String alternateLocaleLabel;
    @Nonnull
    String alternateLocaleQuote;
    @Nonnull
    String id;
    @Nonnull
    String image;
    @Nonnull
    String label;
    @Nonnull
    String name;
    @Nonnull
    String quote;

    /**
     * Runs the empty constructor, then copies all seven fields from the source; copy must be
     * non-null because copyFrom calls its getters.
     */
    public EmployeeQuoteImpl(EmployeeQuote copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Package-private, so code outside this package gets instances only through the builder, the
     * copy constructor or the mapper.
     */
    EmployeeQuoteImpl() {
        super();
    }

    @Override
    @Nonnull
    public String getAlternateLocaleLabel() {
        return alternateLocaleLabel;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleQuote() {
        return alternateLocaleQuote;
    }

    @Override
    @Nonnull
    public String getId() {
        return id;
    }

    @Override
    @Nonnull
    public String getImage() {
        return image;
    }

    @Override
    @Nonnull
    public String getLabel() {
        return label;
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    @Override
    @Nonnull
    public String getQuote() {
        return quote;
    }

    public void setAlternateLocaleLabel(@Nonnull final String alternateLocaleLabel) {
        this.alternateLocaleLabel = alternateLocaleLabel;
    }

    public void setAlternateLocaleQuote(@Nonnull final String alternateLocaleQuote) {
        this.alternateLocaleQuote = alternateLocaleQuote;
    }

    public void setId(@Nonnull final String id) {
        this.id = id;
    }

    public void setImage(@Nonnull final String image) {
        this.image = image;
    }

    public void setLabel(@Nonnull final String label) {
        this.label = label;
    }

    public void setName(@Nonnull final String name) {
        this.name = name;
    }

    public void setQuote(@Nonnull final String quote) {
        this.quote = quote;
    }

    /**
    * @see EmployeeQuote
    */
    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        // Compares exact runtime classes, so another EmployeeQuote implementation holding the same
        // values is never equal to an EmployeeQuoteImpl, even though the cast below targets the
        // interface.
        if (o == null || getClass() != o.getClass()) { return false; }

        final EmployeeQuote that = (EmployeeQuote) o;

        // Each field check counts two nulls as equal and a null against a non-null as unequal; the
        // first mismatch returns false.
        if (getAlternateLocaleLabel() != null ? !getAlternateLocaleLabel().equals(that.getAlternateLocaleLabel()) : that.getAlternateLocaleLabel() != null) { return false; }
        if (getAlternateLocaleQuote() != null ? !getAlternateLocaleQuote().equals(that.getAlternateLocaleQuote()) : that.getAlternateLocaleQuote() != null) { return false; }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) { return false; }
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) { return false; }
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) { return false; }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) { return false; }
        if (getQuote() != null ? !getQuote().equals(that.getQuote()) : that.getQuote() != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0, and each step multiplies by 31 and adds the field's hash, with null adding
        // 0: all-null gives 0, only quote set with hash h gives h, and only alternateLocaleLabel
        // set gives h times 31 to the sixth, wrapping on int overflow.
        int result = 0;
        result = 31 * result + (getAlternateLocaleLabel() != null ? getAlternateLocaleLabel().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleQuote() != null ? getAlternateLocaleQuote().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getQuote() != null ? getQuote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null field prints as "null".
        return "EmployeeQuote{"
            + "alternateLocaleLabel=" + alternateLocaleLabel
            + ", alternateLocaleQuote=" + alternateLocaleQuote
            + ", id=" + id
            + ", image=" + image
            + ", label=" + label
            + ", name=" + name
            + ", quote=" + quote
            + '}';
    }

    @Nonnull
    @Override
    public EmployeeQuoteImpl newCopy() {
        // Returns a separate instance, so setters called on the copy leave this object unchanged;
        // the String values themselves are shared.
        return new EmployeeQuoteImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final EmployeeQuote copy) {
        // Overwrites all seven fields with the source's getter values, nulls included; no field
        // keeps its earlier value.
        this.alternateLocaleLabel = copy.getAlternateLocaleLabel();
        this.alternateLocaleQuote = copy.getAlternateLocaleQuote();
        this.id = copy.getId();
        this.image = copy.getImage();
        this.label = copy.getLabel();
        this.name = copy.getName();
        this.quote = copy.getQuote();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final EmployeeQuote copy) {
        return new Builder(copy);
    }

    /**
     * Currently returns this with no change; both Builder.build and EmployeeQuoteMapper.toObject
     * call it as the last step of construction.
     */
    public EmployeeQuoteImpl applyDefaults() {
        return this;
    }

    /**
     * The check annotation names the same seven properties that the builder methods below set.
     */
    @SCRATCHBuilderCheck(value = {"alternateLocaleLabel", "alternateLocaleQuote", "id", "image", "label", "name", "quote"})
    public static class Builder {
        private final EmployeeQuoteImpl instance;

        public Builder() {
            this.instance = new EmployeeQuoteImpl();
        }

        public Builder(@Nonnull final EmployeeQuote copy) {
            this.instance = new EmployeeQuoteImpl(copy);
        }

        public Builder alternateLocaleLabel(@Nonnull final String value) {
            instance.setAlternateLocaleLabel(value);
            return this;
        }

        public Builder alternateLocaleQuote(@Nonnull final String value) {
            instance.setAlternateLocaleQuote(value);
            return this;
        }

        public Builder id(@Nonnull final String value) {
            instance.setId(value);
            return this;
        }

        public Builder image(@Nonnull final String value) {
            instance.setImage(value);
            return this;
        }

        public Builder label(@Nonnull final String value) {
            instance.setLabel(value);
            return this;
        }

        public Builder name(@Nonnull final String value) {
            instance.setName(value);
            return this;
        }

        public Builder quote(@Nonnull final String value) {
            instance.setQuote(value);
            return this;
        }

        @Nonnull
        public EmployeeQuoteImpl build() {
            // Returns the wrapped instance itself, not a copy, so a second build() yields the same
            // object, and later builder calls change an object already built.
            return instance.applyDefaults();
        }
    }

}
