/*
 * Mutable holder for a medication's text sections and DIN list, serving both as the
 * HealthZoneMedication implementation and as the object the nested Builder fills. Values arrive
 * through setters, the Builder or copyFrom; the copy constructor and newCopy both go through
 * copyFrom, which gives the new object its own DIN list while sharing the string values. equals
 * and hashCode read through the accessors over the same nine properties in the same order, and
 * build returns the Builder's own instance rather than a copy.
 */
package com.pelmera.core.healthzone.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthZoneMedicationImpl implements HealthZoneMedication, SCRATCHMutableCopyable<HealthZoneMedication> {
    String additionalInformation;

    String description;

    /**
     * Stored as given by setDins and returned as-is by dins(), so outside copyFrom the list is
     * shared with whoever passed it in.
     */
    List<String> dins;

    String generalInformation;

    String instructions;

    String legal;

    String name;

    String sideEffects;

    String storageInformation;

    /**
     * Runs the empty constructor first, then copies every property from instance; a null instance
     * fails inside copyFrom on the first accessor call.
     */
    public HealthZoneMedicationImpl(HealthZoneMedication instance) {
        this();
        copyFrom(instance);
    }

    public HealthZoneMedicationImpl() {
    }

    @Override
    public String additionalInformation() {
        return additionalInformation;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<String> dins() {
        return dins;
    }

    @Override
    public String generalInformation() {
        return generalInformation;
    }

    @Override
    public String instructions() {
        return instructions;
    }

    @Override
    public String legal() {
        return legal;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String sideEffects() {
        return sideEffects;
    }

    @Override
    public String storageInformation() {
        return storageInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDins(List<String> dins) {
        this.dins = dins;
    }

    public void setGeneralInformation(String generalInformation) {
        this.generalInformation = generalInformation;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSideEffects(String sideEffects) {
        this.sideEffects = sideEffects;
    }

    public void setStorageInformation(String storageInformation) {
        this.storageInformation = storageInformation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so a subclass or a
        // HealthZoneMedicationDecorator wrapping an equal value compares unequal here.
        if (o == null || getClass() != o.getClass()) return false;

        HealthZoneMedication that = (HealthZoneMedication) o;

        // Each property is compared null-safely: two nulls match, a null against a non-null value
        // does not, otherwise String or List equals decides, so dins must match element by element
        // and in the same order.
        if (additionalInformation() != null ? !additionalInformation().equals(that.additionalInformation()) : that.additionalInformation() != null)
            return false;
        if (description() != null ? !description().equals(that.description()) : that.description() != null)
            return false;
        if (dins() != null ? !dins().equals(that.dins()) : that.dins() != null) return false;
        if (generalInformation() != null ? !generalInformation().equals(that.generalInformation()) : that.generalInformation() != null)
            return false;
        if (instructions() != null ? !instructions().equals(that.instructions()) : that.instructions() != null)
            return false;
        if (legal() != null ? !legal().equals(that.legal()) : that.legal() != null) return false;
        if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
        if (sideEffects() != null ? !sideEffects().equals(that.sideEffects()) : that.sideEffects() != null)
            return false;
        if (storageInformation() != null ? !storageInformation().equals(that.storageInformation()) : that.storageInformation() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the multiplier 31 over the same properties equals checks, with null counted as 0.
        // Example: only name set to "a" (hash 97) stays 0 through the first six nulls, becomes 97
        // at name, 3007 after sideEffects and 93217 after storageInformation.
        int result = 0;
        result = 31 * result + (additionalInformation() != null ? additionalInformation().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (dins() != null ? dins().hashCode() : 0);
        result = 31 * result + (generalInformation() != null ? generalInformation().hashCode() : 0);
        result = 31 * result + (instructions() != null ? instructions().hashCode() : 0);
        result = 31 * result + (legal() != null ? legal().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (sideEffects() != null ? sideEffects().hashCode() : 0);
        result = 31 * result + (storageInformation() != null ? storageInformation().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields directly, so null properties appear as the text null and dins uses the
        // list's own toString.
        return "HealthZoneMedication{" +
                "additionalInformation=" + additionalInformation +
                ", description=" + description +
                ", dins=" + dins +
                ", generalInformation=" + generalInformation +
                ", instructions=" + instructions +
                ", legal=" + legal +
                ", name=" + name +
                ", sideEffects=" + sideEffects +
                ", storageInformation=" + storageInformation +
                '}';
    }

    /**
     * No property is treated as required here, so nullFields stays empty and this is returned
     * unchanged.
     */
    @Nonnull
    public HealthZoneMedication validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public HealthZoneMedicationImpl newCopy() {
        return new HealthZoneMedicationImpl(this);
    }

    /**
     * Copies element references into a fresh ArrayList so later adds or removes on either list do
     * not affect the other; a null input stays null rather than becoming an empty list, and null
     * elements are kept.
     */
    private List<String> deepCopyDins(List<String> original) {
        if (original == null) {
            return null;
        }

        List<String> copy = new ArrayList<>();
        for (String element : original) {
            copy.add(element);
        }

        return copy;
    }

    @Override
    public void copyFrom(@Nonnull HealthZoneMedication from) {
        additionalInformation = from.additionalInformation();
        description = from.description();
        dins = deepCopyDins(from.dins());
        generalInformation = from.generalInformation();
        instructions = from.instructions();
        legal = from.legal();
        name = from.name();
        sideEffects = from.sideEffects();
        storageInformation = from.storageInformation();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull HealthZoneMedication instance) {
        return new Builder(instance);
    }

    /**
     * Sets no defaults and returns the same object, which is what build hands back.
     */
    public HealthZoneMedicationImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps a single instance for its whole life: each setter mutates that instance and returns
     * the Builder for chaining.
     */
    public static class Builder {
        private final HealthZoneMedicationImpl instance;

        public Builder() {
            this.instance = new HealthZoneMedicationImpl();
        }

        /**
         * Starts from a copy of healthZoneMedication, so later builder calls do not change the
         * source object.
         */
        public Builder(@Nonnull HealthZoneMedication healthZoneMedication) {
            this.instance = new HealthZoneMedicationImpl(healthZoneMedication);
        }

        public Builder additionalInformation(String additionalInformation) {
            instance.setAdditionalInformation(additionalInformation);
            return this;
        }

        public Builder description(String description) {
            instance.setDescription(description);
            return this;
        }

        /**
         * Stores the caller's list without copying it, unlike copyFrom.
         */
        public Builder dins(List<String> dins) {
            instance.setDins(dins);
            return this;
        }

        public Builder generalInformation(String generalInformation) {
            instance.setGeneralInformation(generalInformation);
            return this;
        }

        public Builder instructions(String instructions) {
            instance.setInstructions(instructions);
            return this;
        }

        public Builder legal(String legal) {
            instance.setLegal(legal);
            return this;
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        public Builder sideEffects(String sideEffects) {
            instance.setSideEffects(sideEffects);
            return this;
        }

        public Builder storageInformation(String storageInformation) {
            instance.setStorageInformation(storageInformation);
            return this;
        }

        @Nonnull
        public HealthZoneMedicationImpl build() {
            return instance.applyDefaults();
        }
    }

}
