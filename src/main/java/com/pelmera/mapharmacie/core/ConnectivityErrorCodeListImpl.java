/*
 * Gives the core API fixed error code lists: 500 counts as no internet and 1000 as a remote error.
 * Each list is an immutable single-element list.
 */
package com.pelmera.mapharmacie.core;

import com.pelmera.core.api.ConnectivityErrorCodeList;

import java.util.Collections;
import java.util.List;

public class ConnectivityErrorCodeListImpl implements ConnectivityErrorCodeList {

    @Override
    public List<Integer> noInternetErrorCodes() {
        return Collections.singletonList(500);
    }

    @Override
    public List<Integer> remoteErrorCodes() {
        return Collections.singletonList(1000);
    }
}
