package com.pelmera.mapharmacie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.pelmera.AndroidScope;
import com.pelmera.CoreScope;
import com.pelmera.form.TextField;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.detectors.ForegroundDetector;
import com.pelmera.mapharmacie.login.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen jobs drive the app as a user would: each screen is started from the intent the
 * previous one sent, views are clicked and typed into, and the answers of the stand-in server
 * are awaited on the main looper.
 */
public abstract class ScreenJobsTest extends StandInServerTest {
    protected static final String EMAIL = "marie@example.com";
    protected static final String PASSWORD = "Pharma2024";
    protected static final String PIN = "1234";

    /**
     * The patient file as it was before any test of the class. It is kept as JSON text, so later
     * changes to the stored object do not reach it.
     */
    private static String seed;

    @BeforeClass
    public static void keepSeed() {
        // Runs after StandInServerTest.startServer, since JUnit runs the superclass's @BeforeClass
        // methods first.
        seed = patient().toString();
    }

    /** Gives the patient of EMAIL back its seeded file on the server, whatever the earlier tests changed. */
    protected static void restoreSeed() {
        // Replaces P1 with a fresh parse, so the store never shares an object with the seed.
        server.store().data().get("patients").asObject().set("P1", Json.parse(seed));
    }

    /** A patient's file, as the stand-in server holds it. */
    protected static JsonObject storedPatient(String id) {
        return server.store().data().get("patients").asObject().get(id).asObject();
    }

    /** The file of the patient of EMAIL. */
    protected static JsonObject patient() {
        return storedPatient("P1");
    }

    /** The account of EMAIL on the server. */
    protected static JsonObject account() {
        return server.store().data().get("accounts").asArray().get(0).asObject();
    }

    /**
     * Robolectric gives each test a new Application but keeps the classes' statics: the app's two
     * scopes and its foreground detector are dropped so the next test starts as a new process.
     */
    @After
    public void endProcess() throws ReflectiveOperationException {
        // Fields are found by name, so renaming instance or reentryBarrier in these classes breaks
        // every test here. Only the two scopes have a reentry barrier, and it is cleared.
        for (Class<?> type : new Class<?>[]{AndroidScope.class, CoreScope.class, ForegroundDetector.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            if (type != ForegroundDetector.class) {
                java.lang.reflect.Field barrier = type.getDeclaredField("reentryBarrier");
                barrier.setAccessible(true);
                ((java.util.concurrent.atomic.AtomicBoolean) barrier.get(null)).set(false);
            }
        }
    }

    /** The next activity the app started, checked against the expected screen. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        // Takes the intent off the queue, so each started activity is checked only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the intent names, as the system would, and lets it settle. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, as a launch does.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T openNext(Class<T> type) {
        return open(type, nextStarted(type));
    }

    protected static android.app.Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due, with the clock moved on a second so animations and short delays end. */
    protected static void idle() {
        // Each call moves the main looper's clock by a second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Waits for the server's answers, with the clock moving on so the animations they start end. */
    protected static void await(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            // Each round moves the looper clock 200 ms, while waitUntil sleeps 20 ms of wall clock
            // between rounds.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    protected static void click(View view) {
        // A disabled view ignores the click, so the test fails here instead of at a later check.
        assertTrue("not clickable: " + view, view.isEnabled());
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        // A TextField takes the text in its inner field. Any other view must itself be a TextView.
        View view = activity.findViewById(id);
        ((TextView) (view instanceof TextField ? ((TextField) view).getTextField() : view)).setText(text);
    }

    /** Types into the value of a form row. */
    protected static void fill(View formRow, String text) {
        ((TextView) formRow.findViewById(R.id.form_row_value)).setText(text);
    }

    /** The latest platform or AppCompat dialog still on screen. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, hence the isShowing check.
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The text of every TextView of a window, to look for a message in it. */
    protected static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only visible children are read. A TextView reached directly is read whatever its
                // visibility.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    text.append(texts(group.getChildAt(i)));
                }
            }
        }
        return text.toString();
    }

    /** The first child of a list (RecyclerView, LinearLayout...) whose texts hold the text. */
    protected static View row(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text of the list, to show what it does hold.
        throw new AssertionError("no row showing " + text + " in " + texts(list));
    }

    /** The message of the app's error dialog fragment, shown by a form after a failed submit. */
    protected static String customDialogText(FragmentActivity activity, String tag) {
        // The fragment is added once the server answers. One idle then lets its dialog come up
        // before its texts are read.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        CustomDialogFragment dialog = (CustomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        idle();
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** Takes the main action ("other" button) of the app's dialog fragment once it shows. */
    protected static void confirm(FragmentActivity activity, String tag) {
        customDialogText(activity, tag);
        // Waits for the fragment as customDialogText does, then clicks its button.
        click(((CustomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.custom_dialog_other_button));
    }

    /**
     * A start after a sign-in and the PIN creation: the launcher opens the PIN lock, the PIN typed
     * signs in again against the server and the lock closes.
     */
    protected static Intent signedIn() {
        return signedIn(EMAIL);
    }

    /** Returns the intent of home, which the launcher opened under the PIN lock. */
    protected static Intent signedIn(String email) {
        // The stored credential and PIN stand for the earlier sign-in and PIN creation.
        CredentialStorage credentialStorage = CoreScope.get().get(CredentialStorage.class);
        credentialStorage.setCredential(email, PASSWORD);
        credentialStorage.setPIN(PIN);

        // The launcher finishes in onCreate, so it is never resumed.
        Robolectric.buildActivity(LauncherActivity.class).create().destroy();
        unlock();
        return nextStarted(HomeActivity.class);
    }

    /** Types the PIN in the PIN lock that the app opened last; the lock signs in again and closes. */
    protected static void unlock() {
        // The lock is built from the intent the launcher sent.
        ActivityController<LoginActivity> lock = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup();
        idle();
        type(lock.get(), R.id.login_box_pin_hidden, PIN);
        // Typing the PIN is the whole submit. The lock finishes once the new sign-in has its
        // answer.
        await(lock.get()::isFinishing);
        // The next screen opened resumes before the app is seen in the background.
        lock.pause().stop().destroy();
    }
}
