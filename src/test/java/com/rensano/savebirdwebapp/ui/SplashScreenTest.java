/*
 * Launches the app from its launcher intent and checks which screen the splash hands over to after
 * its delay. A fresh start must store a device token and open the caller form, and a stored login
 * flag must open the main screen instead.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Context;
import android.content.Intent;

import com.rensano.savebirdwebapp.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the app from its launcher intent and gives the name of the screen it opens. */
    private String openedAfterSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This also proves that the manifest's launcher entry is the splash screen.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Nothing may start right after setup, so the handoff must wait on the delay rather than
        // happen at once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moving the main looper on by 1500 ms must be enough for the delay to run; a longer
        // splash delay would leave no started intent, and the next line would throw.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void storesTokenAndOpensCallerForm() {
        assertEquals(UserCallerScreenActivity.class.getName(), openedAfterSplash());
        assertFalse(Pref.getValue(app, "DEVICE_FCM_TOKEN", "").isEmpty());
    }

    @Test
    public void opensMainActivityOnceLoggedIn() {
        // The flag is set before launch so that the splash reads it when it decides.
        Pref.setValue(app, "PREF_ISLOGIN", true);
        assertEquals(MainActivity.class.getName(), openedAfterSplash());
    }
}
