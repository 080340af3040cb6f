package com.pelmera.mapharmacie.core.killswitch.operation;

/**
 * Operation factory to get kill switch results
 */
public interface KillSwitchOperationFactory {
    /**
     * The base URL is the server to query, chosen per attempt by the caller.
     */
    public KillSwitchOperation createGetKillSwitchOperation(String software, String softwareVersion, String operatingSystem, String operatingSystemVersion, String deviceClass, String baseUrl);

}
