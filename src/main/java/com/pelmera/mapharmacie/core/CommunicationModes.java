/*
 * BitSet of the SMS, EMAIL and PUSH flags, where each constant is the bit index. It converts to
 * and from an int bitmask, for example 5 means SMS and PUSH.
 */
package com.pelmera.mapharmacie.core;

import java.util.BitSet;

public class CommunicationModes extends BitSet {

    public static final int SMS = 0;
    public static final int EMAIL = 1;
    public static final int PUSH = 2;

    public CommunicationModes() {}

    /**
     * Only the low three bits of value are read, so 13 gives the same set as 5.
     */
    public CommunicationModes(int value) {
        super(3);

        for (int index = 0; index < 3; index++)  {
            int bitValue = (int) Math.pow(2, index);
            set(index, (value & bitValue) != 0);
        }
    }

    public int getValue() {
        int value = 0;
        // length() is the highest set bit plus one, so an empty set returns 0.
        for (int index = 0; index < length(); index++) {
            value += get(index) ? (1 << index) : 0;
        }
        return value;
    }

    @Override
    public CommunicationModes clone() {
        return (CommunicationModes) super.clone();
    }
}
