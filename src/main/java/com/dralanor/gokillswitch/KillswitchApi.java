package com.dralanor.gokillswitch;

import com.dralanor.gokillswitch.internal.KillswitchInfo;

/**
 * Fetches the kill-switch state from the app's own backend.
 */
public interface KillswitchApi {
    /**
     * The result comes back through the callback, either as received info or as a failure.
     */
    void startKillSwitchRequest(KillSwitchCallback callback);

    interface KillSwitchCallback {
        void onKillSwitchInfoReceived(KillswitchInfo info);

        void onKillSwitchInfoFailed();
    }
}
