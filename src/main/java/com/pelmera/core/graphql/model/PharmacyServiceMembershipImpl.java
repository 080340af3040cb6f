/*
 * Mutable value object for a membership that links a PharmacyService with a boxed appointment
 * flag, a service type and a nullable schedule external id. As with the service and category
 * objects, a nested Builder, a copy constructor and newCopy all route values through copyFrom.
 * equals, hashCode and toString work over the four fields in declaration order. Copying goes two
 * levels deep: copyFrom rebuilds the service as a PharmacyServiceImpl, whose own copyFrom rebuilds
 * its category. applyDefaults is the final step of build and returns the instance as is.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyServiceMembershipImpl implements PharmacyServiceMembership, SCRATCHMutableCopyable<PharmacyServiceMembership> {
    /**
     * A boxed Boolean, so it can hold null. equals and hashCode go through Boolean.equals and
     * Boolean.hashCode.
     */
    @Nonnull Boolean appointment;
    @Nonnull PharmacyService pharmacyService;
    @Nullable String scheduleServiceExternalId;
    @Nonnull String serviceType;

    /**
     * Copies through copyFrom, so a null original throws NullPointerException there.
     */
    public PharmacyServiceMembershipImpl (PharmacyServiceMembership original) {
        this();
        copyFrom(original);
    }

    /**
     * Package-private, so only this package and the Builder create an empty instance.
     */
    PharmacyServiceMembershipImpl() {

    }

    @Override
    @Nonnull
    public Boolean getAppointment() {
        return appointment;
    }

    @Override
    @Nonnull
    public PharmacyService getPharmacyService() {
        return pharmacyService;
    }

    @Override
    @Nullable
    public String getScheduleServiceExternalId() {
        return scheduleServiceExternalId;
    }

    @Override
    @Nonnull
    public String getServiceType() {
        return serviceType;
    }


    public void setAppointment(@Nonnull Boolean appointment) {
        this.appointment = appointment;
    }

    public void setPharmacyService(@Nonnull PharmacyService pharmacyService) {
        this.pharmacyService = pharmacyService;
    }

    public void setScheduleServiceExternalId(@Nullable String scheduleServiceExternalId) {
        this.scheduleServiceExternalId = scheduleServiceExternalId;
    }

    public void setServiceType(@Nonnull String serviceType) {
        this.serviceType = serviceType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so another PharmacyServiceMembership implementation with
        // equal values compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        PharmacyServiceMembership that = (PharmacyServiceMembership) o;

        if (getAppointment() != null ? !getAppointment().equals(that.getAppointment()) : that.getAppointment() != null) return false;
        // Defers to the service's equals. PharmacyServiceImpl's equals also checks the exact class
        // and compares the nested category the same way.
        if (getPharmacyService() != null ? !getPharmacyService().equals(that.getPharmacyService()) : that.getPharmacyService() != null) return false;
        if (getScheduleServiceExternalId() != null ? !getScheduleServiceExternalId().equals(that.getScheduleServiceExternalId()) : that.getScheduleServiceExternalId() != null) return false;
        if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in wrapping int arithmetic. For example,
        // appointment TRUE hashes to 1231 and contributes 1231 * 29791 = 36,672,721 before the
        // other fields are added.
        int result = 0;
        result = 31 * result + (getAppointment() != null ? getAppointment().hashCode() : 0);
        result = 31 * result + (getPharmacyService() != null ? getPharmacyService().hashCode() : 0);
        result = 31 * result + (getScheduleServiceExternalId() != null ? getScheduleServiceExternalId().hashCode() : 0);
        result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PharmacyServiceMembership{");
        sb.append("appointment=").append(appointment);
        // Prints the nested service's toString, which in turn prints its category, so the output
        // nests three levels.
        sb.append(", pharmacyService=").append(pharmacyService);
        sb.append(", scheduleServiceExternalId=").append(scheduleServiceExternalId);
        sb.append(", serviceType=").append(serviceType);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    @Override
    public PharmacyServiceMembershipImpl newCopy() {
        return new PharmacyServiceMembershipImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PharmacyServiceMembership original) {
        this.appointment = original.getAppointment();
        // Creates a new PharmacyServiceImpl for each copy, which deep-copies its category too, so
        // changes to either side's service do not reach the other. A null service stays null.
        this.pharmacyService = original.getPharmacyService() == null ? null : new PharmacyServiceImpl(original.getPharmacyService());
        this.scheduleServiceExternalId = original.getScheduleServiceExternalId();
        this.serviceType = original.getServiceType();
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PharmacyServiceMembership original) {
        return new Builder(original);
    }

    @SCRATCHBuilderCheck({"appointment", "pharmacyService", "serviceType"})
    public static class Builder {
        private final PharmacyServiceMembershipImpl instance;

        public Builder() {
            instance = new PharmacyServiceMembershipImpl();
        }

        // Starts from a deep copy of original, so builder edits leave original unchanged.
        public Builder(@Nonnull PharmacyServiceMembership original) {
            instance = new PharmacyServiceMembershipImpl(original);
        }

        public Builder appointment(@Nonnull Boolean appointment) {
            instance.setAppointment(appointment);
            return this;
        }

        public Builder pharmacyService(@Nonnull PharmacyService pharmacyService) {
            instance.setPharmacyService(pharmacyService);
            return this;
        }

        public Builder scheduleServiceExternalId(@Nullable String scheduleServiceExternalId) {
            instance.setScheduleServiceExternalId(scheduleServiceExternalId);
            return this;
        }

        public Builder serviceType(@Nonnull String serviceType) {
            instance.setServiceType(serviceType);
            return this;
        }

        // Returns the same instance the builder holds, not a copy, so a later builder call changes
        // the object already built.
        @Nonnull
        public PharmacyServiceMembershipImpl build() {
            return instance.applyDefaults();
        }
    }
    /**
     * Returns this unchanged. It is the last step of build.
     */
    public PharmacyServiceMembershipImpl applyDefaults() {
        return this;
    }

}
