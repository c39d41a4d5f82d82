/*
 * Drives the real launch path and prints each step: the splash is built from a launcher intent,
 * awaited with SplashActivityTest.waitForLaunch, and PopHJDK is then built from the very intent
 * the splash started. It reuses the tests' helpers, so each command is posted and the main looper
 * idled before its effects are read. Setting -Dwechat=installed puts a fake WeChat on the device
 * first.
 */
package com.zaltabex.pophjDK;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.lanbebex.pophj.Const;
import com.lanbebex.pophj.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as the launcher does, then plays the game's native code: each
 * command of -Dcommands (split on '|') goes to Utils, and what the app did is printed.
 * Run by the README's start command; left out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Sends the app's log lines to standard output, between the printed results.
        ShadowLog.stream = System.out;
        if ("installed".equals(System.getProperty("wechat"))) {
            PopHJDKTest.installWechat();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("splash shows " + ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        Intent game = SplashActivityTest.waitForLaunch(splash);
        System.out.println("splash started " + game.getComponent().getClassName() + ", finishing: " + splash.isFinishing());
        PopHJDK popHJ = Robolectric.buildActivity(PopHJDK.class, game).setup().get();
        System.out.println("Const: language " + Const.getLanguage() + ", login type " + Const.getLoginType()
                + ", version code " + Const.getVersionCode() + ", version name " + Const.getVersionName());

        // With no -Dcommands the empty default still splits into one empty command, which is sent
        // once.
        for (String command : System.getProperty("commands", "").split("\\|")) {
            // Counting toasts first keeps an earlier command's toast from being reported again.
            int toasts = ShadowToast.shownToastCount();
            PopHJDKTest.command(command);
            // Takes one started intent; any further ones a command started surface under the next
            // command.
            Intent started = shadowOf(popHJ).getNextStartedActivity();
            byte[] thumbnail = started == null ? null : started.getByteArrayExtra("thumbData");
            System.out.println(command + " -> toast: "
                    + (ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : "none")
                    + ", started: " + (started == null ? "nothing" : started.getAction() + " " + started.toUri(0))
                    + (thumbnail == null ? "" : ", thumbnail of " + thumbnail.length + " bytes")
                    + ", game finishing: " + popHJ.isFinishing());
        }
    }
}
