/*
 * Contract for a kill switch request yielding an OperationResultResponse of KillSwitch: the
 * parameters are set before start, and the callback receives the finished result.
 */
package com.pelmera.mapharmacie.core.killswitch.operation;

import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.operation.Operation;
import com.dralanor.scratch.old.operation.OperationCallback;

public interface KillSwitchOperation extends Operation<OperationResultResponse<KillSwitch>> {
    public void setKillSwitchParameters(String softwareVersion, String operatingSystem, String appVersion, String osVersion, String deviceClass);

    public void setCallback(OperationCallback<OperationResultResponse<KillSwitch>> callback);
}
