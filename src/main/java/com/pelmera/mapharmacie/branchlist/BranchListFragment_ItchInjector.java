/*
 * Fills a BranchListFragment's patient service and app lock observable fields by asking the
 * injection scope for each type with an empty qualifier. inject must run before the fragment uses
 * either field, and the scope determines which instances are returned.
 */
package com.pelmera.mapharmacie.branchlist;

import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BranchListFragment_ItchInjector extends ItchInjector<BranchListFragment> {
	public BranchListFragment_ItchInjector(ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(BranchListFragment target) {
		target.patientService = scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty());
		target.appLockStateObservable = scope.get(ItchType.of(AppLockStateObservable.class), ItchQualifierValues.empty());
	}
}
