/*
 * Describes the four properties of a pharmacy service membership for the SCRATCH model layer. It
 * pairs each property name with its getter name, setter name and value type, then passes the fixed
 * list to SCRATCHBaseModelMeta together with the target instance and two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyServiceMembershipMeta extends SCRATCHBaseModelMeta<PharmacyServiceMembershipImpl> {
  /**
   * Accessor names are plain strings, so the compiler does not check them against
   * PharmacyServiceMembershipImpl; renaming a getter or setter needs the matching string changed
   * by hand.
   */
  public static final SCRATCHModelProperty<Boolean> appointment = new SCRATCHModelProperty<>("appointment", "getAppointment", "setAppointment", Boolean.class);

  public static final SCRATCHModelProperty<com.pelmera.core.graphql.model.PharmacyService> pharmacyService = new SCRATCHModelProperty<>("pharmacyService", "getPharmacyService", "setPharmacyService", com.pelmera.core.graphql.model.PharmacyService.class);

  public static final SCRATCHModelProperty<String> scheduleServiceExternalId = new SCRATCHModelProperty<>("scheduleServiceExternalId", "getScheduleServiceExternalId", "setScheduleServiceExternalId", String.class);

  public static final SCRATCHModelProperty<String> serviceType = new SCRATCHModelProperty<>("serviceType", "getServiceType", "setServiceType", String.class);

  /**
   * Read-only list of all four descriptors in declaration order, shared by every meta instance.
   */
  @SuppressWarnings("rawtypes")
  public static final List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(appointment,
     pharmacyService,
     scheduleServiceExternalId,
     serviceType));

  @SuppressWarnings("unchecked")
  public PharmacyServiceMembershipMeta(PharmacyServiceMembershipImpl instance, boolean useReflection, boolean validationEnabled) {
    super(instance, useReflection, validationEnabled, propertyFields);
  }
}
