/*
 * Fires a content-free event each time a redeem succeeds, so listeners learn of the success
 * without receiving any data.
 */
package com.pelmera.mapharmacie.redeem;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public class RedeemKeySuccessObservable extends SCRATCHObservableImpl<SCRATCHNoContent> {
    public RedeemKeySuccessObservable() {
        super(false);
    }

    public void notifySuccess() {
        notifyEvent(SCRATCHNoContent.sharedInstance());
    }
}
