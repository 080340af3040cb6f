package com.pelmera.mapharmacie;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that run the app against the stand-in server, started on a free port; the app reads its
 * address from the mapharmacie.server system property when the Application starts.
 */
public abstract class StandInServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port.
        server = StubServer.start(0);
        // Set before the test's Application starts, since the app reads it then.
        System.setProperty("mapharmacie.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A device creates the manifest's content providers (Picasso's, which Picasso.get() reads its context from); Robolectric does not. */
    @Before
    public void createContentProviders() {
        // No ProviderInfo is needed; attaching gives the provider the Application as its context.
        new PicassoProvider().attachInfo(RuntimeEnvironment.getApplication(), null);
    }

    /** The calls run on the app's worker threads and answer on the main looper. */
    protected static void waitUntil(BooleanSupplier condition) {
        // 30 seconds of wall clock, not of looper clock.
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Runs what is already due, without moving the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                throw new AssertionError(e);
            }
        }
    }
}
