package com.pelmera.mapharmacie;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.BaseAssistantCard;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.home.adapter.HomeAdapter;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs against the stand-in server, started on a free port; the app reads its address from the
 * mapharmacie.server system property when the Application starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivitySignedInTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("mapharmacie.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void signedInStartUnlocksWithThePinToTheHomeFeedFromTheServer() {
        // The state a sign-in followed by the PIN creation leaves on the device.
        CredentialStorage credentialStorage = CoreScope.get().get(CredentialStorage.class);
        credentialStorage.setCredential("marie@example.com", "Pharma2024");
        credentialStorage.setPIN("1234");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
        Intent pinLock = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), pinLock.getComponent().getClassName());

        // What the PIN screen does with the PIN typed: it logs in again with the stored account.
        final SCRATCHObservableStateImpl<AuthenticationSession> unlock = CoreScope.get().get(AuthenticationService.class).authenticate("1234");
        waitUntil(() -> unlock.getLastResult() != null && !unlock.getLastResult().isPending());
        assertTrue(String.valueOf(unlock.getLastResult().getErrors()), unlock.getLastResult().isSuccess());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(launcher)).setup().get();
        final RecyclerView feed = home.findViewById(R.id.home_card_recycler_view);
        waitUntil(() -> ((HomeAdapter) feed.getAdapter()).getData() != null);

        List<AssistantCard> cards = ((HomeAdapter) feed.getAdapter()).getData();
        boolean hasMessageCard = false;
        for (AssistantCard card : cards) {
            hasMessageCard |= card instanceof BaseAssistantCard;
        }
        assertTrue("cards: " + cards, hasMessageCard);
    }

    /**
     * The calls run on the app's worker threads and answer on the main looper.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
