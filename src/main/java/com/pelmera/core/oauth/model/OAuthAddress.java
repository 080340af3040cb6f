package com.pelmera.core.oauth.model;

import java.io.Serializable;
import java.util.Map;

/**
 * OAuth service address object.
 */
public interface OAuthAddress extends Serializable {

    /**
     * The civic number of the address
     */
    String civicNumber();

    /**
     * Main street name of the address
     */
    String street();

    /**
     * City name for the address
     */
    String city();

    /**
     * Zip code for the address
     */
    String zipCode();

    /**
     * Code of the associated province.
     */
    String provinceCode();

    /**
     * Name of the apartment of the address.
     */
    String apartment();

    /**
     * Map of available provinceOptions choices, key is the province abbreviation, value is the
     * province full name.
     */
    Map<String, String> provinceOptions();
}
