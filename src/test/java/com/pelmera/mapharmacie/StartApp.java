package com.pelmera.mapharmacie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher in Robolectric, against the stand-in server (or the server named
 * by -Dmapharmacie.server), and shows the first screen: its texts on the console and a picture in
 * target/screenshot.png. Run on demand only: mvn -o -q test -Dtest=StartApp (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandInServerTest {

    /**
     * The same name hides StandInServerTest.startServer, so JUnit runs only this one for this
     * class.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        // When a server is named beforehand, none is started and server stays null.
        if (System.getProperty("mapharmacie.server") == null) {
            // On the port that settings.properties and the about pages' URLs (strings.xml) name, when free.
            try {
                server = StubServer.start(StubServer.DEFAULT_PORT);
                System.setProperty("mapharmacie.server", server.baseUrl());
            } catch (BindException e) {
                // The default port is taken, so a free one is used, as in the other tests.
                StandInServerTest.startServer();
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        // Null when the app was pointed at a server named on the command line.
        if (server != null) {
            StandInServerTest.stopServer();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Only created: the launcher finishes in onCreate after starting the first screen.
        Robolectric.buildActivity(LauncherActivity.class).create();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first screen is whichever one the launcher chose, read from the intent's component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the screen's images (loaded on Picasso's threads) and server answers arrive, with
        // the looper's clock moving on.
        long end = System.currentTimeMillis() + 2000;
        // About 2 seconds of wall clock. Each round also moves the looper 200 ms, so the looper
        // clock gets well past 2 seconds.
        ScreenJobsTest.await(() -> System.currentTimeMillis() > end);

        View window = screen.getWindow().getDecorView();
        // The class's NATIVE graphics mode is what gives real pixels. The size is that of the
        // laid-out decor view.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Server: " + System.getProperty("mapharmacie.server"));
        System.out.println("Screen: " + type.getName());
        System.out.println("Texts:\n" + ScreenJobsTest.texts(window).trim());
        System.out.println("Screenshot: " + file.getAbsolutePath() + " (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }
}
