/*
 * Fetches the kill switch by trying base URLs from a fixed list, one operation at a time, moving
 * to the next URL after each failed attempt. The public entry points choose the starting indices,
 * reset the retry count and store the request parameters in fields, so that retry can rebuild the
 * same request. The shared completion callback then does one of three things: it retries, it
 * reports the first error code, or on success it records the chosen base and FICS URLs in
 * BaseUrlHolder and reports code 0 with the result.
 */
package com.pelmera.mapharmacie.core.killswitch.impl;

import com.pelmera.mapharmacie.core.OperationJob;
import com.pelmera.mapharmacie.core.api.BaseUrlHolder;
import com.pelmera.mapharmacie.core.killswitch.KillSwitchService;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperation;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.operation.OperationCallback;

import java.util.List;
import java.util.Random;

public class DefaultKillSwitchService implements KillSwitchService {
    private final KillSwitchOperationFactory operationFactory;
    private final List<String> baseUrls;
    private final List<String> ficsBaseUrls;
    /**
     * Index into baseUrls of the URL in use; -1 means none has been chosen yet. It persists
     * between fetches, so a later fetch with no old URL keeps using it.
     */
    private int baseUrlCurrentIndex = -1;
    private int ficsBaseUrlCurrentIndex = -1;
    private final Random random = new Random();
    private OperationJob job;
    private String software;
    private String softwareVersion;
    private String operatingSystem;
    private String operatingSystemVersion;
    private String deviceClass;
    /**
     * Retries made in the current fetch; the callback bounds it by baseUrls.size() - 1.
     */
    private int retryCount;

    public DefaultKillSwitchService(KillSwitchOperationFactory killSwitchOperationFactory, List<String> baseUrls, List<String> ficsBaseUrls) {
        this.operationFactory = killSwitchOperationFactory;
        this.baseUrls = baseUrls;
        this.ficsBaseUrls = ficsBaseUrls;
    }

    @Override
    public OperationJob fetchKillSwitch(String software, String softwareVersion, String operatingSystem, String operatingSystemVersion, String deviceClass, KillSwitchCallback callback) {
        // Null old URLs let the index logic keep the stored index or pick a random one.
        return fetchKillSwitch(null, null, software, softwareVersion, operatingSystem, operatingSystemVersion, deviceClass, callback);
    }

    @Override
    public OperationJob fetchKillSwitch(String oldBaseUrl, String oldFicsBaseUrl, String software, String softwareVersion, String operatingSystem, String operatingSystemVersion, String deviceClass, KillSwitchCallback callback) {
        // An old URL that is not in the list makes indexOf return -1, which falls through to the
        // random pick below.
        if (oldBaseUrl != null) baseUrlCurrentIndex = baseUrls.indexOf(oldBaseUrl);
        if (ficsBaseUrls != null) ficsBaseUrlCurrentIndex = ficsBaseUrls.indexOf(oldFicsBaseUrl);
        // random.nextInt throws on a zero bound, so baseUrls must be non-empty (ficsBaseUrls
        // likewise on the next line).
        if (baseUrlCurrentIndex == -1) baseUrlCurrentIndex = random.nextInt(baseUrls.size());
        if (ficsBaseUrlCurrentIndex == -1) ficsBaseUrlCurrentIndex = random.nextInt(ficsBaseUrls.size());

        // reset current # of retries
        retryCount = 0;

        // Kept in fields because retry builds a fresh operation with these same parameters.
        this.software = software;
        this.softwareVersion = softwareVersion;
        this.operatingSystem = operatingSystem;
        this.operatingSystemVersion = operatingSystemVersion;
        this.deviceClass = deviceClass;

        KillSwitchOperation op = operationFactory.createGetKillSwitchOperation(software, softwareVersion, operatingSystem, operatingSystemVersion, deviceClass, baseUrls.get(baseUrlCurrentIndex));
        op.setCallback(didFinishKillSwitchOperation(callback));
        op.start();

        job = new OperationJob(op);
        return job;
    }

    private void retry(final KillSwitchCallback callback) {
        KillSwitchOperation op = operationFactory.createGetKillSwitchOperation(software, softwareVersion, operatingSystem, operatingSystemVersion, deviceClass, baseUrls.get(baseUrlCurrentIndex));
        op.setCallback(didFinishKillSwitchOperation(callback));

        // Puts the new operation into the job already returned to the caller, so that handle
        // tracks the latest attempt; a new job is created only if none is held.
        if (job == null) {
            job = new OperationJob(op);
        } else {
            job.setOperation(op);
        }

        op.start();
    }

    private OperationCallback<OperationResultResponse<KillSwitch>> didFinishKillSwitchOperation(final KillSwitchCallback callback) {
        return new OperationCallback<OperationResultResponse<KillSwitch>>() {
            @Override
            public void didFinish(OperationResultResponse<KillSwitch> result) {
                if (result.hasErrors()) {
                    // retry with new base url
                    if (retryCount < baseUrls.size() - 1) {
                        retryCount++;
                        baseUrlCurrentIndex = (++baseUrlCurrentIndex) % baseUrls.size();
                        // The FICS index advances in step, so it stays paired with the base URL
                        // that finally succeeds.
                        ficsBaseUrlCurrentIndex = (++ficsBaseUrlCurrentIndex) % ficsBaseUrls.size();
                        retry(callback);
                    } else {
                        job = null;
                        // Only the first error code of the last attempt is reported, with a null
                        // kill switch.
                        SCRATCHOperationError error = result.getErrors().get(0);
                        callback.onKillSwitchCompleted(error.getCode(), null);
                    }
                } else {
                    // A cancelled result clears the job without invoking the callback.
                    if (result.isCancelled()) {
                        job = null;

                    } else {
                        job = null;
                        // Set the base url in the holder
                        BaseUrlHolder.getInstance().setBaseUrl(baseUrls.get(baseUrlCurrentIndex));
                        BaseUrlHolder.getInstance().setFicsBaseUrl(ficsBaseUrls.get(ficsBaseUrlCurrentIndex));

                        KillSwitch killSwitch = result.getResponse();
                        // Code 0 tells the callback the fetch succeeded.
                        callback.onKillSwitchCompleted(0, killSwitch);
                    }
                }
            }
        };
    }
}
