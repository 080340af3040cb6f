/*
 * Turns an association code and a birth date into a new dependent. The inherited association-code
 * form flow calls startAssociateCodeOperation, and the outcome is reported on the inherited
 * submitObservable. Unlike the parent, this version calls the operation that creates a dependent.
 */
package com.pelmera.core.association;

import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.utils.AssociationCodeUtils;
import com.pelmera.core.utils.DateOfBirthUtils;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.Date;

public class CreateDependentFromCodeFormControllerImpl extends AssociateCodeFormControllerImpl implements CreateDependentFromCodeFormController {

    public CreateDependentFromCodeFormControllerImpl(AssociationOperationFactory operationFactory) {
        super(operationFactory);
    }

    /**
     * Turns the birth date text into a Date and strips the code to its raw form before building
     * the operation. It returns before the operation finishes, so callers learn the outcome only
     * through submitObservable.
     */
    @Override
    protected void startAssociateCodeOperation(String code, String patientBirthDate) {
        Date birthDate = DateOfBirthUtils.convertDateOfBirthToDate(patientBirthDate);
        SCRATCHOperation<AssociationPatientInfo> operation = operationFactory.createCreateDependentFromCodeOperation(
                AssociationCodeUtils.getRawCode(code),
                birthDate);

        // Subscribing before start() means a result is caught even if the operation finishes at
        // once. subscribeOnce handles just this single run.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<AssociationPatientInfo>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AssociationPatientInfo> associationPatientInfoSCRATCHOperationResult) {
                if (associationPatientInfoSCRATCHOperationResult.isSuccess()) {
                    // The analytics event is recorded only on success, so failed attempts are
                    // never counted as an added dependent.
                    Analytics.get().recordAddDependent(Analytics.AddDependentType.RECORD_KEY);
                    submitObservable.notifyEvent(new SCRATCHOperationResultResponse<>(associationPatientInfoSCRATCHOperationResult.getSuccessValue()));
                } else {
                    submitObservable.notifyEvent(new SCRATCHOperationResultResponse<AssociationPatientInfo>(associationPatientInfoSCRATCHOperationResult.getErrors()));
                }
            }
        });
        operation.start();
    }

}
