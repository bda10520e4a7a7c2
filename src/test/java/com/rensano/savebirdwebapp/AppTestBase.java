package com.rensano.savebirdwebapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's server for a test class, reached through api.base.url as the app reads it, and the
 * waits for what the app shows once an answer comes back on the main looper.
 */
public abstract class AppTestBase {
    protected static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("api.base.url", server.url("/MobileApp/api/User/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void forgetEarlierRequests() throws Exception {
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) {
        }
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static void type(Activity activity, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    protected static MockResponse answer(String status, String message) {
        return new MockResponse().setBody("{\"status\":\"" + status + "\",\"message\":\"" + message + "\"}");
    }

    /** The message of the next dialog that shows, which is then closed. */
    protected static String awaitDialog() throws InterruptedException {
        return await("no dialog showed", () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog == null || !dialog.isShowing()) {
                return null;
            }
            dialog.dismiss();
            return shadowOf(dialog).getMessage().toString();
        });
    }

    /** The next activity that activity starts. */
    protected static Intent awaitStarted(Activity activity) throws InterruptedException {
        return await("no activity started", () -> shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper until found gives a value, as the app's answers come on it. */
    private static <T> T await(String failure, Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(10);
        }
        fail(failure);
        return null;
    }

    /** A non-2xx reply shows its HTTP reason, and no answer at all shows the failure dialog. */
    protected static void assertFailedAnswersShown(Runnable submit) throws InterruptedException {
        server.enqueue(new MockResponse().setResponseCode(503));
        submit.run();
        assertEquals("Server Error", awaitDialog());
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        submit.run();
        assertTrue(awaitDialog().startsWith("Faliaur"));
    }
}
