package com.dralanor.scratch.core.operation;

/**
 * Error given to an observer whose observable did not emit in time.
 */
public final class SCRATCHTimeoutError extends SCRATCHError {

    private static final SCRATCHTimeoutError sharedInstance = new SCRATCHTimeoutError();

    private SCRATCHTimeoutError() {
        super(0, "Timeout");
    }

    public static SCRATCHTimeoutError sharedInstance() {
        return sharedInstance;
    }
}
