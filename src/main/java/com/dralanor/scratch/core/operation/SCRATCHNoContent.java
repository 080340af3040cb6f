package com.dralanor.scratch.core.operation;

/**
 * Success value of an operation that has nothing to return.
 */
public class SCRATCHNoContent {

    /**
     * One shared instance stands for every empty success value.
     */
    private static final SCRATCHNoContent sharedInstance = new SCRATCHNoContent();

    public static SCRATCHNoContent sharedInstance() {
        return sharedInstance;
    }
}
