package com.pelmera.mapharmacie.profile.address;

import java.io.Serializable;

/**
 * Which fields of the address form are optional; every field left false stays mandatory.
 */
public class OptFieldsConf implements Serializable {
    /**
     * A new instance has all six flags false, so every field is mandatory until set.
     */
    public boolean civicNumber;
    public boolean street;
    public boolean apartment;
    public boolean city;
    public boolean province;
    public boolean zipCode;
}
