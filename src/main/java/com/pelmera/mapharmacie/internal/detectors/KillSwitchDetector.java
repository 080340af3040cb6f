/*
 * Asks a remote kill switch service what to do with this app version and acts on the answer. On
 * each return to foreground with a resumed activity, it engages the Killswitch library, passing
 * itself both as the API that fetches data and as the callback for the outcome.
 * startKillSwitchRequest gathers app and device details and calls KillSwitchService. The reply
 * arrives in onKillSwitchCompleted and is turned into a KillswitchInfo for the stored library
 * callback. A KILL outcome finishes every registered activity.
 */
package com.pelmera.mapharmacie.internal.detectors;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.api.BaseUrlHolder;
import com.pelmera.mapharmacie.core.killswitch.KillSwitchService;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitchAction;
import com.pelmera.mapharmacie.internal.AppPreferences;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.dralanor.gokillswitch.Killswitch;
import com.dralanor.gokillswitch.KillswitchAction;
import com.dralanor.gokillswitch.KillswitchApi;
import com.dralanor.gokillswitch.KillswitchButtonType;
import com.dralanor.gokillswitch.internal.KillswitchInfo;
import com.dralanor.gokillswitch.internal.Provider;

import java.util.List;
import java.util.Map;

public class KillSwitchDetector extends BaseDetector implements KillswitchApi, KillSwitchService.KillSwitchCallback, Killswitch.KillswitchCallback {

    /**
     * Maps server action kinds to library button types; kinds not listed map to null.
     */
    private static final Map<PPSEnums.KillSwitchActionKind, KillswitchButtonType> KIND_TO_BUTTON_TYPE_MAP
            = ImmutableMap.<PPSEnums.KillSwitchActionKind, KillswitchButtonType>builder()
            .put(PPSEnums.KillSwitchActionKind.Url, KillswitchButtonType.URL)
            .put(PPSEnums.KillSwitchActionKind.Cancel, KillswitchButtonType.CANCEL)
            .build();
    /**
     * Maps server severities to library actions; onKillSwitchCompleted falls back to OK for any
     * severity not listed.
     */
    private static final Map<PPSEnums.KillSwitchSeverities, KillswitchAction> SEVERITY_TO_ACTION_MAP
            = ImmutableMap.<PPSEnums.KillSwitchSeverities, KillswitchAction>builder()
            .put(PPSEnums.KillSwitchSeverities.NoAction, KillswitchAction.OK)
            .put(PPSEnums.KillSwitchSeverities.Alert, KillswitchAction.ALERT)
            .put(PPSEnums.KillSwitchSeverities.SoftwareKill, KillswitchAction.KILL)
            .build();

    AppPreferences appPreferences;

    private final KillSwitchService killSwitchService;
    /**
     * Set by startKillSwitchRequest and read by onKillSwitchCompleted; while it is null,
     * completions are ignored.
     */
    private KillswitchApi.KillSwitchCallback apiCallback;
    /**
     * Gives the library a way to fetch the current resumed activity on demand instead of holding
     * one.
     */
    private ActivityProvider activityProvider = new ActivityProvider();

    public KillSwitchDetector(ForegroundDetector foregroundDetector, KillSwitchService killSwitchService) {
        super(foregroundDetector);
        AndroidScope.get().inject(this);
        this.killSwitchService = killSwitchService;
    }

    @Override
    public void onBecameForeground() {
        // Skips the check when no registered activity is resumed, since the library reaches
        // activities only through activityProvider and getActivity.
        if (getActivity() != null) {
            Killswitch.getInstance().engage(activityProvider, this, R.style.AppAlertDialog, this);
        }
    }

    @Override
    public void startKillSwitchRequest(KillswitchApi.KillSwitchCallback apiCallback) {
        try {
            Context context = getActivity();
            if (context != null) {
                // Stored only when a request is actually sent, so a call made with no resumed
                // activity leaves the previous callback in place and never invokes the new one.
                this.apiCallback = apiCallback;

                final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                // Sends the base URLs that were saved after the previous successful reply.
                final String ffpsUrl = appPreferences.getPrefLastPreferredFfpsUrl();
                final String ficsUrl = appPreferences.getPrefLastPreferredFicsUrl();
                final String appName = "MAPHIE";
                final String appVersion = pInfo.versionName;
                final String os = "android";
                final String osVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
                // Avoids repeating the maker: manufacturer "M" with model "M1" gives "M1", while
                // model "Z" gives "M Z".
                final String device = Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;

                killSwitchService.fetchKillSwitch(ffpsUrl, ficsUrl, appName, appVersion, os, osVersion, device, this);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This failure is only logged; the library callback receives neither info nor a
            // failure call.
            Log.e(KillSwitchDetector.class.getName(), "Could not fetch killswitch", e);
        }
    }

    @Override
    public void onKillSwitchCompleted(int resultCode, KillSwitch response) {
        if (apiCallback != null) {
            // A result code of 0 is treated as success; any other code reports failure to the
            // library.
            if (resultCode == 0) {
                // After a success the current base URLs are saved, to be sent with the next
                // request.
                appPreferences.setLastPreferredFfpsUrl(BaseUrlHolder.getInstance().getBaseUrl());
                appPreferences.setLastPreferredFicsUrl(BaseUrlHolder.getInstance().getFicsBaseUrl());

                KillswitchInfo killswitchInfo = new KillswitchInfo();

                KillswitchAction killswitchAction = SEVERITY_TO_ACTION_MAP.get(response.getSeverities());
                killswitchInfo.setAction(killswitchAction == null ? KillswitchAction.OK : killswitchAction);

                killswitchInfo.setMessage(response.getMessage());

                // With null actions no buttons are set on the info.
                if (response.getActions() != null) {
                    List<KillswitchInfo.Button> buttons = FluentIterable.from(response.getActions())
                            .transform(new Function<KillSwitchAction, KillswitchInfo.Button>() {
                                @Override
                                public KillswitchInfo.Button apply(KillSwitchAction action) {
                                    KillswitchInfo.Button button = new KillswitchInfo.Button();
                                    button.setLabel(action.getLabel());
                                    button.setUrl(action.getUrl());
                                    // Kinds absent from KIND_TO_BUTTON_TYPE_MAP leave the button
                                    // type null.
                                    button.setType(KIND_TO_BUTTON_TYPE_MAP.get(action.getKind()));
                                    return button;
                                }
                            }).toList();
                    killswitchInfo.setButtons(buttons);
                }
                apiCallback.onKillSwitchInfoReceived(killswitchInfo);
            } else {
                apiCallback.onKillSwitchInfoFailed();
            }
        }
    }

    @Override
    public void onOk() {
        Log.d(KillSwitchDetector.class.getName(), "KillSwitch returned OK");
    }

    @Override
    public void onAlert() {
        Log.d(KillSwitchDetector.class.getName(), "KillSwitch returned ALERT");
    }

    @Override
    public void onKill() {
        // Finishes all registered activities before logging.
        finish();
        Log.d(KillSwitchDetector.class.getName(), "KillSwitch returned KILL");
    }

    @Override
    public void onError() {
        Log.e(KillSwitchDetector.class.getName(), "Could not fetch KillSwitch response");
    }

    @Override
    public void onActionReceived(KillswitchAction killswitchAction) {
    }

    @Override
    public void onDialogShow(Dialog dialog) {
    }

    private class ActivityProvider implements Provider<Activity> {
        @Override
        public Activity get() {
            // Resolves the activity each time the library asks, so it reflects the latest resumed
            // activity or null.
            return getActivity();
        }
    }
}
