/*
 * Declares how a kill switch is fetched: either overload takes app and locale details plus a
 * KillSwitchCallback, returns an OperationJob, and the callback receives a status code with a
 * KillSwitch.
 */
package com.pelmera.mapharmacie.core.killswitch;

import com.pelmera.mapharmacie.core.OperationJob;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;

public interface KillSwitchService {

	public interface KillSwitchCallback {
		public void onKillSwitchCompleted(int statusCode, KillSwitch killSwitch);
	}

	public OperationJob fetchKillSwitch(String beta, String applicationName, String platform, String version, String deviceId, String language, String region, KillSwitchCallback callback);
	/**
	 * This overload omits the beta and deviceId arguments.
	 */
	public OperationJob fetchKillSwitch(String applicationName, String platform, String version, String language, String region, KillSwitchCallback callback);
}
