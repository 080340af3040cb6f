/*
 * Tracks the active network type and publishes it through a subject. The constructor and each
 * received broadcast re-read ConnectivityManager's active network and map it to MOBILE, WIFI,
 * ETHERNET or NO_INTERNET. Observers are notified only when the value differs from the last one
 * published, and unsupported types are logged and not published.
 */
package com.dralanor.scratch.core.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;

public class ConnectivityServiceImpl extends BroadcastReceiver implements SCRATCHConnectivityService {

    private static final String TAG = ConnectivityServiceImpl.class.getName();

    private SCRATCHBehaviorSubject<ConnectionType> connectionTypeObservable = SCRATCHObservables.behaviorSubject();
    private final ConnectivityManager connectivityManager;

    public ConnectivityServiceImpl(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reading once here seeds the subject before any broadcast arrives.
        refreshNetworkInfo();
    }

    @Override
    public SCRATCHObservable<ConnectionType> getConnectionTypeObservable() {
        return connectionTypeObservable;
    }

    @Override
    public ConnectionType getConnectionType() {
        // Default when there is no active network or it is not connected.
        ConnectionType connectionType = ConnectionType.NO_INTERNET;

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    connectionType = ConnectionType.MOBILE;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    connectionType = ConnectionType.WIFI;
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    connectionType = ConnectionType.ETHERNET;
                    break;
                default:
                    Log.w(TAG, "Unsupported connection type = " + activeNetwork.getTypeName());
                    // Null marks an unknown type; refreshNetworkInfo skips it, so observers keep
                    // the previous value.
                    connectionType = null;
                    break;
            }
        }

        return connectionType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored; the current state is re-read from the manager.
        refreshNetworkInfo();
    }

    private void refreshNetworkInfo() {
        ConnectionType connectionType = getConnectionType();
        if (connectionType != null) {
            setConnectionType(connectionType);
        }
    }

    private void setConnectionType(ConnectionType connectionType) {
        // Identity comparison with the last published value, so e.g. WIFI followed by WIFI
        // publishes once.
        if (connectionTypeObservable.getLastResult() != connectionType) {
            Log.d(TAG, "New connection type = " + connectionType);
            connectionTypeObservable.notifyEvent(connectionType);
        }
    }
}
