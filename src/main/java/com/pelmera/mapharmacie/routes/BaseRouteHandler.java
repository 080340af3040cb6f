/*
 * Shared base for route handlers. Each subclass names one domain, and a route matches when its
 * first segment equals that domain. Navigating through the base first tries to make the patient
 * named by the route's patientId parameter the active patient. The constructor asks the
 * application to inject the context and session cache, so both are set before any route is
 * handled.
 */
package com.pelmera.mapharmacie.routes;

import android.content.Context;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.old.route.Route;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseRouteHandler implements RouteHandler {

    @Inject
    ApplicationContext applicationContext;

    @Inject
    ApplicationSessionCache applicationSessionCache;

    public BaseRouteHandler() {
        MaPharmacieApplication.inject(this);
    }

    /**
     * Exact, case-sensitive comparison: a first segment of "alertlist" matches only the handler
     * whose domain is "alertlist".
     */
    public boolean canHandleRoute(Route route) {
        return getRouteDomain().equals(route.getFirstSegment());
    }

    public void navigateToRoute(Context context, Route route) {
        trySetCurrentPatient(route);
    }

    /**
     * Nothing changes when patientId is empty, when either observable has no last result, when
     * patientId already names the active patient, or when no candidate has that id. Example:
     * patientId "42", active patient "7" and a dependent "42" leads to the cache being cleared and
     * the dependent becoming active.
     */
    protected void trySetCurrentPatient(Route route) {
        final String patientId = route.getParam("patientId");

        // switch the active patient to the one targeted by the route when it differs from the current one
        if (SCRATCHStringUtils.isNotEmpty(patientId)) {
            AuthenticatedPatient authenticatedPatient = applicationContext.getAuthenticatedPatientObservable().getLastResult();
            Patient currentActivePatient = applicationContext.getActivePatientObservable().getLastResult();

            if (currentActivePatient != null && authenticatedPatient != null && !patientId.equals(currentActivePatient.getId())) {
                // A new list, so putting the authenticated patient at the front leaves the
                // dependents list untouched; the account holder is checked first and wins if ids
                // repeat.
                List<Patient> patients = new ArrayList<>(authenticatedPatient.getDependentPatients());
                patients.add(0, authenticatedPatient);

                Optional<Patient> patient = FluentIterable.from(patients).firstMatch(new Predicate<Patient>() {
                    @Override
                    public boolean apply(Patient patient) {
                        return patientId.equals(patient.getId());
                    }
                });

                if (patient.isPresent()) {
                    // The cache is cleared before the switch, so nothing cached under the previous
                    // patient remains once the new one is active.
                    applicationSessionCache.clearCache();
                    applicationContext.setActivePatient(patient.get());
                }
            }
        }
    }

    protected abstract String getRouteDomain();
}
