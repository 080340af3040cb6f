/*
 * Holds the pending, success or error state of the latest redeem request; notifySuccess records
 * success with the shared empty payload.
 */
package com.pelmera.mapharmacie.redeem;

import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public class RedeemKeyResultObservable extends SCRATCHObservableStateImpl<SCRATCHNoContent> {
    public void notifySuccess() {
        notifySuccess(SCRATCHNoContent.sharedInstance());
    }
}
