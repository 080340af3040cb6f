package com.dralanor.scratch.core.connectivity;

import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Tells the kind of network the device is on, now and as it changes.
 */
public interface SCRATCHConnectivityService {

    SCRATCHObservable<ConnectionType> getConnectionTypeObservable();

    ConnectionType getConnectionType();

    enum ConnectionType {
        /**
         * Offline is a connection type too, so it is reported through the same observable.
         */
        NO_INTERNET,
        MOBILE,
        WIFI,
        ETHERNET
    }
}
