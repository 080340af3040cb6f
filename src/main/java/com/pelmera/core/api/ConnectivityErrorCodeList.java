package com.pelmera.core.api;

import java.util.List;

/**
 * HTTP error codes that mean the device is offline, and those that mean the server failed.
 */
public interface ConnectivityErrorCodeList {

    /**
     * These codes are checked before the remote ones, so a code in both lists counts as offline.
     */
    List<Integer> noInternetErrorCodes();

    List<Integer> remoteErrorCodes();
}
