/*
 * Mutable Medication that keeps each property in a plain field, with setters, value-based
 * equality, a copy constructor and a fluent Builder. Copies go through copyFrom, which takes every
 * value from a source Medication and gives the din list its own ArrayList. Setters and the builder
 * keep whatever list reference they are handed. The Builder writes one instance through the
 * setters, and build returns that same instance after applyDefaults, which returns it unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public class MedicationImpl implements Medication, SCRATCHMutableCopyable<Medication> {

    // Fields are package-private, so code in this package can write them without the setters. The
    // interface lets only the four @Nullable fields hold null.
    @Nullable
    String additionalInformation;
    @Nullable
    String alternateLocaleAdditionalInformation;
    @Nonnull
    String alternateLocaleDescription;
    @Nonnull
    String alternateLocaleGeneralInformation;
    @Nonnull
    String alternateLocaleInstructions;
    @Nonnull
    String alternateLocaleLegal;
    @Nonnull
    String alternateLocaleName;
    @Nonnull
    String alternateLocaleSideEffects;
    @Nonnull
    String alternateLocaleSlug;
    @Nullable
    String alternateLocaleStorageInformation;
    @Nonnull
    String description;
    // Holds whichever list it was given. setDin and the Builder store the caller's reference,
    // while copyFrom stores a fresh copy.
    @Nonnull
    List<String> din;
    @Nonnull
    String generalInformation;
    @Nonnull
    String id;
    @Nonnull
    String instructions;
    @Nonnull
    String legal;
    @Nonnull
    String name;
    @Nonnull
    String sideEffects;
    @Nonnull
    String slug;
    @Nullable
    String storageInformation;

    // Delegates to copyFrom, so the result shares the source's strings but has its own din list. A
    // null medication throws NullPointerException at the first getter call inside copyFrom.
    public MedicationImpl(Medication medication) {
        this();

        copyFrom(medication);
    }

    // Leaves every field null. It can only be called within this package, and Builder() uses it.
    MedicationImpl() {
    }

    // Getters return the field as stored, with no copying or defaulting.
    @Override
    @Nullable
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    @Override
    @Nullable
    public String getAlternateLocaleAdditionalInformation() {
        return alternateLocaleAdditionalInformation;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleDescription() {
        return alternateLocaleDescription;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleGeneralInformation() {
        return alternateLocaleGeneralInformation;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleInstructions() {
        return alternateLocaleInstructions;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleLegal() {
        return alternateLocaleLegal;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleName() {
        return alternateLocaleName;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleSideEffects() {
        return alternateLocaleSideEffects;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleSlug() {
        return alternateLocaleSlug;
    }

    @Override
    @Nullable
    public String getAlternateLocaleStorageInformation() {
        return alternateLocaleStorageInformation;
    }

    @Override
    @Nonnull
    public String getDescription() {
        return description;
    }

    @Override
    @Nonnull
    public List<String> getDin() {
        return din;
    }

    @Override
    @Nonnull
    public String getGeneralInformation() {
        return generalInformation;
    }

    @Override
    @Nonnull
    public String getId() {
        return id;
    }

    @Override
    @Nonnull
    public String getInstructions() {
        return instructions;
    }

    @Override
    @Nonnull
    public String getLegal() {
        return legal;
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    @Override
    @Nonnull
    public String getSideEffects() {
        return sideEffects;
    }

    @Override
    @Nonnull
    public String getSlug() {
        return slug;
    }

    @Override
    @Nullable
    public String getStorageInformation() {
        return storageInformation;
    }

    // Setters assign the field directly without null checks, so passing null to a @Nonnull setter
    // is accepted.
    public void setAdditionalInformation(@Nullable String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAlternateLocaleAdditionalInformation(@Nullable String alternateLocaleAdditionalInformation) {
        this.alternateLocaleAdditionalInformation = alternateLocaleAdditionalInformation;
    }

    public void setAlternateLocaleDescription(@Nonnull String alternateLocaleDescription) {
        this.alternateLocaleDescription = alternateLocaleDescription;
    }

    public void setAlternateLocaleGeneralInformation(@Nonnull String alternateLocaleGeneralInformation) {
        this.alternateLocaleGeneralInformation = alternateLocaleGeneralInformation;
    }

    public void setAlternateLocaleInstructions(@Nonnull String alternateLocaleInstructions) {
        this.alternateLocaleInstructions = alternateLocaleInstructions;
    }

    public void setAlternateLocaleLegal(@Nonnull String alternateLocaleLegal) {
        this.alternateLocaleLegal = alternateLocaleLegal;
    }

    public void setAlternateLocaleName(@Nonnull String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setAlternateLocaleSideEffects(@Nonnull String alternateLocaleSideEffects) {
        this.alternateLocaleSideEffects = alternateLocaleSideEffects;
    }

    public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
        this.alternateLocaleSlug = alternateLocaleSlug;
    }

    public void setAlternateLocaleStorageInformation(@Nullable String alternateLocaleStorageInformation) {
        this.alternateLocaleStorageInformation = alternateLocaleStorageInformation;
    }

    public void setDescription(@Nonnull String description) {
        this.description = description;
    }

    // Stores the reference, not a copy, so later changes to the caller's list show up in this
    // object.
    public void setDin(@Nonnull List<String> din) {
        this.din = din;
    }

    public void setGeneralInformation(@Nonnull String generalInformation) {
        this.generalInformation = generalInformation;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setInstructions(@Nonnull String instructions) {
        this.instructions = instructions;
    }

    public void setLegal(@Nonnull String legal) {
        this.legal = legal;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public void setSideEffects(@Nonnull String sideEffects) {
        this.sideEffects = sideEffects;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    public void setStorageInformation(@Nullable String storageInformation) {
        this.storageInformation = storageInformation;
    }

    // Equal only to an object of exactly this runtime class, since getClass is used rather than
    // instanceof and a subclass never matches. All twenty properties must also be equal. Each
    // check counts two nulls as equal and one null as different.
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or an object of another class returns false before any getter is called
        // on it.
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass check above guarantees o is a MedicationImpl, so this cast cannot fail.
        Medication that = (Medication) o;
        if (getAdditionalInformation() != null ? !getAdditionalInformation().equals(that.getAdditionalInformation()) : that.getAdditionalInformation() != null)
            return false;
        if (getAlternateLocaleAdditionalInformation() != null ? !getAlternateLocaleAdditionalInformation().equals(that.getAlternateLocaleAdditionalInformation()) : that.getAlternateLocaleAdditionalInformation() != null)
            return false;
        if (getAlternateLocaleDescription() != null ? !getAlternateLocaleDescription().equals(that.getAlternateLocaleDescription()) : that.getAlternateLocaleDescription() != null)
            return false;
        if (getAlternateLocaleGeneralInformation() != null ? !getAlternateLocaleGeneralInformation().equals(that.getAlternateLocaleGeneralInformation()) : that.getAlternateLocaleGeneralInformation() != null)
            return false;
        if (getAlternateLocaleInstructions() != null ? !getAlternateLocaleInstructions().equals(that.getAlternateLocaleInstructions()) : that.getAlternateLocaleInstructions() != null)
            return false;
        if (getAlternateLocaleLegal() != null ? !getAlternateLocaleLegal().equals(that.getAlternateLocaleLegal()) : that.getAlternateLocaleLegal() != null)
            return false;
        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null)
            return false;
        if (getAlternateLocaleSideEffects() != null ? !getAlternateLocaleSideEffects().equals(that.getAlternateLocaleSideEffects()) : that.getAlternateLocaleSideEffects() != null)
            return false;
        if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug()) : that.getAlternateLocaleSlug() != null)
            return false;
        if (getAlternateLocaleStorageInformation() != null ? !getAlternateLocaleStorageInformation().equals(that.getAlternateLocaleStorageInformation()) : that.getAlternateLocaleStorageInformation() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        // List.equals compares element by element in order, so the same din values in a different
        // order make the objects unequal.
        if (getDin() != null ? !getDin().equals(that.getDin()) : that.getDin() != null) return false;
        if (getGeneralInformation() != null ? !getGeneralInformation().equals(that.getGeneralInformation()) : that.getGeneralInformation() != null)
            return false;
        // id is compared like every other field, so two records with the same id but any differing
        // text are not equal.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getInstructions() != null ? !getInstructions().equals(that.getInstructions()) : that.getInstructions() != null)
            return false;
        if (getLegal() != null ? !getLegal().equals(that.getLegal()) : that.getLegal() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getSideEffects() != null ? !getSideEffects().equals(that.getSideEffects()) : that.getSideEffects() != null)
            return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null)
            return false;
        // The last property returns its comparison directly instead of another early return false.
        return getStorageInformation() != null ? getStorageInformation().equals(that.getStorageInformation()) : that.getStorageInformation() == null;
    }

    // Combines the same twenty properties as equals, in a fixed order with the usual 31 multiplier
    // and 0 for null, so equal objects get equal hashes. Example using only the first two: a null
    // additionalInformation gives 0, then an alternateLocaleAdditionalInformation of "a" (hash 97)
    // gives 31*0+97=97. Overflow in later steps wraps silently, as int arithmetic does.
    @Override
    public int hashCode() {
        // The first property seeds the result without a multiply.
        int result = getAdditionalInformation() != null ? getAdditionalInformation().hashCode() : 0;
        result = 31 * result + (getAlternateLocaleAdditionalInformation() != null ? getAlternateLocaleAdditionalInformation().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleDescription() != null ? getAlternateLocaleDescription().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleGeneralInformation() != null ? getAlternateLocaleGeneralInformation().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleInstructions() != null ? getAlternateLocaleInstructions().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleLegal() != null ? getAlternateLocaleLegal().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSideEffects() != null ? getAlternateLocaleSideEffects().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleStorageInformation() != null ? getAlternateLocaleStorageInformation().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        // List.hashCode depends on element order, matching equals. Mutating a stored din list
        // changes this value while the object may sit in a hash-based collection.
        result = 31 * result + (getDin() != null ? getDin().hashCode() : 0);
        result = 31 * result + (getGeneralInformation() != null ? getGeneralInformation().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getInstructions() != null ? getInstructions().hashCode() : 0);
        result = 31 * result + (getLegal() != null ? getLegal().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSideEffects() != null ? getSideEffects().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getStorageInformation() != null ? getStorageInformation().hashCode() : 0);
        return result;
    }

    // Reads fields directly rather than through getters. Null values print as null, and strings
    // are printed without quotes.
    @Override
    public String toString() {
        return "Medication{" +
                "additionalInformation=" + additionalInformation +
                ", alternateLocaleAdditionalInformation=" + alternateLocaleAdditionalInformation +
                ", alternateLocaleDescription=" + alternateLocaleDescription +
                ", alternateLocaleGeneralInformation=" + alternateLocaleGeneralInformation +
                ", alternateLocaleInstructions=" + alternateLocaleInstructions +
                ", alternateLocaleLegal=" + alternateLocaleLegal +
                ", alternateLocaleName=" + alternateLocaleName +
                ", alternateLocaleSideEffects=" + alternateLocaleSideEffects +
                ", alternateLocaleSlug=" + alternateLocaleSlug +
                ", alternateLocaleStorageInformation=" + alternateLocaleStorageInformation +
                ", description=" + description +
                ", din=" + din +
                ", generalInformation=" + generalInformation +
                ", id=" + id +
                ", instructions=" + instructions +
                ", legal=" + legal +
                ", name=" + name +
                ", sideEffects=" + sideEffects +
                ", slug=" + slug +
                ", storageInformation=" + storageInformation +
                '}';
    }

    // Returns a new instance built through the copy constructor, so its din list is a separate
    // ArrayList from this one's.
    @Nonnull
    @Override
    public MedicationImpl newCopy() {
        return new MedicationImpl(this);
    }

    // Shallow copy into a new list that keeps order and duplicates. A null list returns null, so a
    // null din passes through copyFrom without an exception.
    private List<String> copyStringList(List<String> list) {
        if (list == null) {
            return null;
        }

        // A new ArrayList is used whatever the source list's type, so an unmodifiable source list
        // still yields a modifiable copy. The String elements are shared references.
        List<String> newList = new ArrayList<>();

        for (String item : list) {
            newList.add(item);
        }

        return newList;
    }

    // Overwrites all twenty fields from source, nulls included. Only din is copied into a new
    // list; every other value is a String reference taken as is. Calling it with this object as
    // source replaces din with a copy of itself.
    @Override
    public void copyFrom(@Nonnull Medication source) {
        this.additionalInformation = source.getAdditionalInformation();
        this.alternateLocaleAdditionalInformation = source.getAlternateLocaleAdditionalInformation();
        this.alternateLocaleDescription = source.getAlternateLocaleDescription();
        this.alternateLocaleGeneralInformation = source.getAlternateLocaleGeneralInformation();
        this.alternateLocaleInstructions = source.getAlternateLocaleInstructions();
        this.alternateLocaleLegal = source.getAlternateLocaleLegal();
        this.alternateLocaleName = source.getAlternateLocaleName();
        this.alternateLocaleSideEffects = source.getAlternateLocaleSideEffects();
        this.alternateLocaleSlug = source.getAlternateLocaleSlug();
        this.alternateLocaleStorageInformation = source.getAlternateLocaleStorageInformation();
        this.description = source.getDescription();
        // din is the only field copied element by element, which keeps the two objects' lists
        // independent.
        this.din = copyStringList(source.getDin());
        this.generalInformation = source.getGeneralInformation();
        this.id = source.getId();
        this.instructions = source.getInstructions();
        this.legal = source.getLegal();
        this.name = source.getName();
        this.sideEffects = source.getSideEffects();
        this.slug = source.getSlug();
        this.storageInformation = source.getStorageInformation();
    }

    // Starts a builder on an empty instance with every field null.
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    // Starts a builder on a copy of instance, so setting values on the builder leaves the given
    // Medication unchanged.
    @Nonnull
    public static Builder builder(@Nonnull Medication instance) {
        return new Builder(instance);
    }

    // Sets no field and returns this, so build hands back the instance exactly as the builder left
    // it.
    public MedicationImpl applyDefaults() {

        return this;
    }

    // The listed names are exactly the sixteen @Nonnull fields; the four @Nullable fields are left
    // out.
    @SCRATCHBuilderCheck({"alternateLocaleDescription", "alternateLocaleGeneralInformation", "alternateLocaleInstructions", "alternateLocaleLegal", "alternateLocaleName", "alternateLocaleSideEffects", "alternateLocaleSlug", "description", "din", "generalInformation", "id", "instructions", "legal", "name", "sideEffects", "slug"})
    public static class Builder {
        // The single object every builder method writes into and build returns. The builder never
        // creates a second instance.
        private final MedicationImpl instance;

        public Builder() {
            this.instance = new MedicationImpl();
        }

        // Copies instance through the copy constructor rather than wrapping it, so later builder
        // calls never reach the original.
        public Builder(@Nonnull Medication instance) {
            this.instance = new MedicationImpl(instance);
        }

        // Each method forwards to the matching setter and returns this for chaining. Calling the
        // same method twice keeps the last value.
        public Builder additionalInformation(@Nullable String additionalInformation) {
            instance.setAdditionalInformation(additionalInformation);
            return this;
        }

        public Builder alternateLocaleAdditionalInformation(@Nullable String alternateLocaleAdditionalInformation) {
            instance.setAlternateLocaleAdditionalInformation(alternateLocaleAdditionalInformation);
            return this;
        }

        public Builder alternateLocaleDescription(@Nonnull String alternateLocaleDescription) {
            instance.setAlternateLocaleDescription(alternateLocaleDescription);
            return this;
        }

        public Builder alternateLocaleGeneralInformation(@Nonnull String alternateLocaleGeneralInformation) {
            instance.setAlternateLocaleGeneralInformation(alternateLocaleGeneralInformation);
            return this;
        }

        public Builder alternateLocaleInstructions(@Nonnull String alternateLocaleInstructions) {
            instance.setAlternateLocaleInstructions(alternateLocaleInstructions);
            return this;
        }

        public Builder alternateLocaleLegal(@Nonnull String alternateLocaleLegal) {
            instance.setAlternateLocaleLegal(alternateLocaleLegal);
            return this;
        }

        public Builder alternateLocaleName(@Nonnull String alternateLocaleName) {
            instance.setAlternateLocaleName(alternateLocaleName);
            return this;
        }

        public Builder alternateLocaleSideEffects(@Nonnull String alternateLocaleSideEffects) {
            instance.setAlternateLocaleSideEffects(alternateLocaleSideEffects);
            return this;
        }

        public Builder alternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
            instance.setAlternateLocaleSlug(alternateLocaleSlug);
            return this;
        }

        public Builder alternateLocaleStorageInformation(@Nullable String alternateLocaleStorageInformation) {
            instance.setAlternateLocaleStorageInformation(alternateLocaleStorageInformation);
            return this;
        }

        public Builder description(@Nonnull String description) {
            instance.setDescription(description);
            return this;
        }

        // Passes the list reference through unchanged, so the built object shares it with the
        // caller.
        public Builder din(@Nonnull List<String> din) {
            instance.setDin(din);
            return this;
        }

        public Builder generalInformation(@Nonnull String generalInformation) {
            instance.setGeneralInformation(generalInformation);
            return this;
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder instructions(@Nonnull String instructions) {
            instance.setInstructions(instructions);
            return this;
        }

        public Builder legal(@Nonnull String legal) {
            instance.setLegal(legal);
            return this;
        }

        public Builder name(@Nonnull String name) {
            instance.setName(name);
            return this;
        }

        public Builder sideEffects(@Nonnull String sideEffects) {
            instance.setSideEffects(sideEffects);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        public Builder storageInformation(@Nullable String storageInformation) {
            instance.setStorageInformation(storageInformation);
            return this;
        }

        // Returns the same instance on every call, not a copy. A second build gives the identical
        // object, and builder calls after build still change the object already returned.
        @Nonnull
        public MedicationImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
