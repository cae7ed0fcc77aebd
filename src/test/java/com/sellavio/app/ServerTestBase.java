/*
 * Base class for the Robolectric tests that need the API server. The server and the base-address
 * system property last for one test class, and waitFor lets a test run the main looper until an
 * asynchronous reply has arrived.
 */
package com.sellavio.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sellavio.app.config.RemoteConfig;
import com.sellavio.stub.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the stand-in API server on a free port of this machine for each test class and points
 * the app's base-address setting at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(RemoteConfig.API_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the next test class doesn't start with the address of a stopped server.
        System.clearProperty(RemoteConfig.API_PROPERTY);
    }

    /** Runs the main looper until the condition holds, as the phone would while a reply comes. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 2000 rounds with a 10 ms sleep each, so roughly 20 seconds plus the time spent
        // running tasks.
        for (int i = 0; i < 2000; i++) {
            // Runs everything queued on the main looper, which is where the callbacks these tests
            // wait on are posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The last toast is added to the failure message to show what the screen reported.
        fail("timed out; the latest toast: " + ShadowToast.getTextOfLatestToast());
    }
}
