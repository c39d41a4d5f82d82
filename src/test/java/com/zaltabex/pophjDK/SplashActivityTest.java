/*
 * Checks that SplashActivity holds on for about three seconds before it starts PopHJDK and
 * finishes, using real sleeps since the delay runs on its own thread.
 */
package com.zaltabex.pophjDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbebex.pophj.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Waits out the splash's 3-second thread and gives the activity it started. */
    static Intent waitForLaunch(SplashActivity splash) throws InterruptedException {
        Intent started = null;
        // Polls every 100 ms for up to 100 rounds, about ten seconds, idling the main looper so
        // work the thread posted runs; gives null if nothing started.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(splash).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void splashStartsTheGameAfterThreeSeconds() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // At 2.5 s the delay is not over, so the splash must still be up.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());

        assertEquals(PopHJDK.class.getName(), waitForLaunch(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
