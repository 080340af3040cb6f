package com.dralanor.scratch.core.operation;

/**
 * Error used by default to indicate that an operation has been cancelled.
 */
public final class SCRATCHCancelledError extends SCRATCHError {
    /**
     * Shared instance of the default cancelled error.
     */
    @Deprecated
    public static final SCRATCHCancelledError defaultError = new SCRATCHCancelledError();

    /**
     * Default Constructor
     */
    @Deprecated
    public SCRATCHCancelledError() {
        // Code -1 with message "Cancelled" sets it apart from the code 0 cancelled error used by
        // operations.
        super(-1, "Cancelled");
    }

    /**
     * Shared instance of this object.
     *
     * @return Returns a shared instance of this error.
     */
    public static SCRATCHError sharedInstance() {
        return defaultError;
    }

    /**
     * invoked by deserialization to resolve the object inside the serialized stream to our static sharedInstance
     * Instead of the unserialized object.
     */
    protected final Object readResolve() {
        // Deserializing yields the shared instance again, so identity comparisons against
        // defaultError still hold.
        return defaultError;
    }
}
