/*
 * Provides kill switch operations that make no request and return the same preset KillSwitch each
 * time. The factory builds a FakeKillSwitchOperation on its queue and hands it the parameters; the
 * base URL is not passed on. When the operation runs, simpleExecute builds the result. A cancelled
 * run instead yields a result flagged only as cancelled.
 */
package com.pelmera.mapharmacie.core.killswitch.operation.impl;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitchAction;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperation;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.operation.BaseOperationFactory;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.operation.SimpleOperation;

import java.util.ArrayList;
import java.util.List;

public class FakeKillSwitchOperationFactory extends BaseOperationFactory implements KillSwitchOperationFactory {
    public FakeKillSwitchOperationFactory(OperationQueue dispatchQueue) {
        // The queue kept by BaseOperationFactory is the one every created operation is built with.
        setOperationQueue(dispatchQueue);
    }

    /**
     * Arguments bind by position: the service's software value arrives here as softwareVersion,
     * its softwareVersion as osVersion, and so on.
     */
    public KillSwitchOperation createGetKillSwitchOperation(String softwareVersion, String osVersion, String operatingSystem, String operatingSystemVersion, String deviceClass, String baseUrl) {
        KillSwitchOperation operation = new FakeKillSwitchOperation(operationQueue);
        operation.setKillSwitchParameters(softwareVersion, osVersion, operatingSystem, operatingSystemVersion, deviceClass);
        return operation;
    }

    public class FakeKillSwitchOperation extends SimpleOperation<OperationResultResponse<KillSwitch>> implements KillSwitchOperation {
        private String softwareVersion = "";
        private String osVersion = "";
        private String operatingSystem = "";
        private String operatingSystemVersion = "";
        private String deviceClass = "";

        public FakeKillSwitchOperation(OperationQueue operationQueue) {
            super(operationQueue);
            // The same queue is also set as the dispatch queue.
            setDispatchQueue(operationQueue);
        }

        public void setKillSwitchParameters(String softwareVersion, String osVersion, String operatingSystem, String operatingSystemVersion, String deviceClass) {
            this.softwareVersion = softwareVersion;
            this.osVersion = osVersion;
            this.operatingSystem = operatingSystem;
            this.operatingSystemVersion = operatingSystemVersion;
            this.deviceClass = deviceClass;
        }

        @Override
        protected OperationResultResponse<KillSwitch> simpleExecute() {
            OperationResultResponse<KillSwitch> res = new OperationResultResponse<KillSwitch>();
            KillSwitch killSwitch = new KillSwitch();

            killSwitch.setId(42);
            killSwitch.setSeverities(PPSEnums.KillSwitchSeverities.SoftwareKill);
            killSwitch.setMessage("Veuillez mettre a jour votre appareil");

            List<KillSwitchAction> actions = new ArrayList<>();
            KillSwitchAction cancelAction = new KillSwitchAction();
            cancelAction.setKind(PPSEnums.KillSwitchActionKind.Cancel);
            cancelAction.setLabel("Pas tout de suite");
            actions.add(cancelAction);

            KillSwitchAction urlAction = new KillSwitchAction();
            urlAction.setKind(PPSEnums.KillSwitchActionKind.Url);
            urlAction.setLabel("Mettre a jour");
            urlAction.setUrl("http://www.apple.com/ios");
            actions.add(urlAction);

            killSwitch.setActions(actions);

            // No errors are set, so DefaultKillSwitchService takes its success branch and stores
            // the current URLs.
            res.setExecuted(true);
            res.setResponse(killSwitch);

            return res;
        }

        @Override
        protected OperationResultResponse<KillSwitch> createCancelledOperationResult() {
            OperationResultResponse<KillSwitch> res = new OperationResultResponse<KillSwitch>();
            res.setCancelled(true);
            return res;
        }
    }
}
