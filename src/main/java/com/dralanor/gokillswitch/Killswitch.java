/*
 * Asks the app's KillswitchApi for the current kill-switch decision and reacts through one
 * process-wide instance. The callback always gets onActionReceived first. OK then reports onOk at
 * once. Any other action shows an alert dialog on the UI thread of the activity the provider
 * returns, replacing a dialog this instance still shows. A KILL dialog cannot be cancelled and
 * every button on it ends in onKill; any other dialog reports onAlert once shown.
 */
package com.dralanor.gokillswitch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dralanor.gokillswitch.internal.KillswitchInfo;
import com.dralanor.gokillswitch.internal.Provider;

import java.util.List;

/**
 * Runs the kill-switch check through the app's KillswitchApi. OK only reports back; ALERT shows a
 * dismissable dialog; KILL shows a dialog that cannot be dismissed, and any of its buttons ends
 * with onKill.
 */
public class Killswitch {
    private static final Killswitch INSTANCE = new Killswitch();

    /**
     * The last dialog shown, kept so the next one can replace it; it holds its activity until it
     * is replaced.
     */
    private Dialog dialog;

    public static Killswitch getInstance() {
        return INSTANCE;
    }

    public interface KillswitchCallback {
        void onOk();

        void onAlert();

        void onKill();

        void onError();

        void onActionReceived(KillswitchAction killswitchAction);

        void onDialogShow(Dialog dialog);
    }

    public void engage(final Provider<Activity> activityProvider, KillswitchApi api, final int dialogTheme, final KillswitchCallback callback) {
        // Only showDialog is posted to the UI thread. onActionReceived, onOk and onError run on
        // whatever thread the API calls back on.
        api.startKillSwitchRequest(new KillswitchApi.KillSwitchCallback() {
            @Override
            public void onKillSwitchInfoReceived(final KillswitchInfo info) {
                callback.onActionReceived(info.getAction());
                if (info.getAction() == KillswitchAction.OK) {
                    callback.onOk();
                    return;
                }
                // The dialog needs a visible activity; without one the next check shows it.
                final Activity activity = activityProvider.get();
                // With no activity, neither onAlert nor onKill is called for this check.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog(activity, dialogTheme, info, callback);
                        }
                    });
                }
            }

            @Override
            public void onKillSwitchInfoFailed() {
                callback.onError();
            }
        });
    }

    private void showDialog(final Activity activity, int dialogTheme, KillswitchInfo info, final KillswitchCallback callback) {
        final boolean kill = info.getAction() == KillswitchAction.KILL;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, dialogTheme)
                .setMessage(info.getMessage())
                .setCancelable(!kill);
        List<KillswitchInfo.Button> buttons = info.getButtons();
        // With no buttons in the info, a single OK button is used. It only closes an alert, but
        // for a kill it triggers onKill.
        if (buttons == null || buttons.isEmpty()) {
            builder.setPositiveButton(android.R.string.ok, onClick(activity, null, kill, callback));
        } else {
            // At most three buttons fit an alert dialog: positive, negative, then neutral.
            builder.setPositiveButton(buttons.get(0).getLabel(), onClick(activity, buttons.get(0), kill, callback));
            if (buttons.size() > 1) {
                builder.setNegativeButton(buttons.get(1).getLabel(), onClick(activity, buttons.get(1), kill, callback));
            }
            if (buttons.size() > 2) {
                // Buttons beyond the third are ignored.
                builder.setNeutralButton(buttons.get(2).getLabel(), onClick(activity, buttons.get(2), kill, callback));
            }
        }
        // The open dialog is dismissed first, so repeated checks never leave two dialogs on
        // screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.show();
        callback.onDialogShow(dialog);
        // onAlert fires once the dialog is showing; for KILL, onKill waits for a button press
        // instead.
        if (!kill) {
            callback.onAlert();
        }
    }

    private static DialogInterface.OnClickListener onClick(final Activity activity, final KillswitchInfo.Button button, final boolean kill, final KillswitchCallback callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Only a URL button with a url opens a link. Any other button just closes the
                // dialog, apart from the onKill below.
                if (button != null && button.getType() == KillswitchButtonType.URL && button.getUrl() != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(button.getUrl())));
                }
                // onKill comes after the link is launched, so a KILL button can send the user to a
                // page before the app reacts to the kill.
                if (kill) {
                    callback.onKill();
                }
            }
        };
    }
}
