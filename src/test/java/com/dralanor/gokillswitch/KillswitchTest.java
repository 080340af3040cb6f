/*
 * Drives the killswitch flow under Robolectric, using a fake API that answers synchronously and a
 * callback that logs each event into one shared list, so each test can assert the exact order of
 * events. The engage helper gives Killswitch three things: a provider that returns the test
 * activity, an API that reports the given info (or a failure when the info is null), and a
 * callback that records event names. The info and button helpers build the responses. Each
 * engagement uses the Killswitch singleton, and the list is cleared between engagements, so each
 * assertion sees only the latest run.
 */
package com.dralanor.gokillswitch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dralanor.gokillswitch.internal.KillswitchInfo;
import com.dralanor.gokillswitch.internal.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KillswitchTest {
    /**
     * Built fresh in setUp before each test. The provider hands this activity to Killswitch, so
     * dialogs attach to it and any started intent is recorded on its shadow.
     */
    private Activity activity;
    /**
     * Callback names in arrival order. The list is not reset between engagements within a test,
     * which is why the test clears it before each one.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The fake API invokes the callback inside startKillSwitchRequest, so every event that does
     * not wait on a button click is already logged when engage returns.
     */
    private void engage(final KillswitchInfo info) {
        Killswitch.getInstance().engage(new Provider<Activity>() {
            @Override
            public Activity get() {
                return activity;
            }
        }, new KillswitchApi() {
            @Override
            public void startKillSwitchRequest(KillSwitchCallback callback) {
                // A null info stands for a failed request; the last engagement expects it to log
                // only "error".
                if (info == null) {
                    callback.onKillSwitchInfoFailed();
                } else {
                    callback.onKillSwitchInfoReceived(info);
                }
            }
        }, 0, new Killswitch.KillswitchCallback() {
            @Override
            public void onOk() {
                calls.add("ok");
            }

            @Override
            public void onAlert() {
                calls.add("alert");
            }

            @Override
            public void onKill() {
                calls.add("kill");
            }

            @Override
            public void onError() {
                calls.add("error");
            }

            @Override
            public void onActionReceived(KillswitchAction killswitchAction) {
                // Logs the action by its enum name in upper case, which keeps it apart from the
                // lower-case entries such as "ok".
                calls.add(killswitchAction.name());
            }

            @Override
            public void onDialogShow(Dialog dialog) {
                calls.add("dialog");
            }
        });
    }

    private static KillswitchInfo info(KillswitchAction action, KillswitchInfo.Button... buttons) {
        KillswitchInfo info = new KillswitchInfo();
        info.setAction(action);
        info.setMessage("Please update");
        // With no buttons the list is empty, as in the OK case.
        info.setButtons(Arrays.asList(buttons));
        return info;
    }

    private static KillswitchInfo.Button button(String label, String url, KillswitchButtonType type) {
        KillswitchInfo.Button button = new KillswitchInfo.Button();
        button.setLabel(label);
        button.setUrl(url);
        button.setType(type);
        return button;
    }

    @Test
    public void actionChoosesNothingAnAlertOrAKill() {
        // OK reports the action and then onOk, and never builds a dialog, so the latest alert
        // dialog stays null.
        engage(info(KillswitchAction.OK));
        assertEquals(Arrays.asList("OK", "ok"), calls);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        calls.clear();
        // ALERT with a cancel button gives a cancelable dialog; "alert" is logged only after its
        // button is clicked.
        engage(info(KillswitchAction.ALERT, button("Later", null, KillswitchButtonType.CANCEL)));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertTrue(shadowOf(alert).isCancelable());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking may post work to the main looper; idling runs it so the following assertion
        // sees the resulting callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ALERT", "dialog", "alert"), calls);

        calls.clear();
        // KILL gives a dialog that can't be cancelled and shows the info message. Clicking its URL
        // button starts an ACTION_VIEW intent for the button's URL, then calls onKill.
        engage(info(KillswitchAction.KILL, button("Update", "https://example.org/app", KillswitchButtonType.URL)));
        AlertDialog kill = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(kill.isShowing());
        assertFalse(shadowOf(kill).isCancelable());
        assertEquals("Please update", shadowOf(kill).getMessage().toString());
        // Before the click only the action and the dialog are logged; "kill" waits for the button.
        assertEquals(Arrays.asList("KILL", "dialog"), calls);
        kill.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
        assertEquals(Arrays.asList("KILL", "dialog", "kill"), calls);

        calls.clear();
        // The failure path logs only "error", with no action name and no dialog entry.
        engage(null);
        assertEquals(Arrays.asList("error"), calls);
    }
}
