/*
 * Robolectric tests that play the game's native code against PopHJDK: each test sets up a fresh
 * activity, sends commands through Utils.sendMessage and checks what the activity did, as started
 * intents, toasts, log lines, finishing and a killed process. command() must idle the main looper
 * after posting, since the handler only runs the message there. WeChat is absent unless a test
 * calls installWechat, which the WeChat API stub then finds through the PackageManager.
 */
package com.zaltabex.pophjDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.lanbebex.pophj.Const;
import com.lanbebex.pophj.Utils;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopHJDKTest {
    private PopHJDK game;

    @Before
    public void startGame() {
        // Utils keeps its activity and handler in static fields, so commands go wherever the last
        // initialize call pointed them.
        game = Robolectric.setupActivity(PopHJDK.class);
    }

    /** Does what the game's native code does: hands a command to Utils, then runs the main thread. */
    static void command(String command) {
        Utils.sendMessage(command);
        // Without this idle the message would still be queued and every assertion would see
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a WeChat that supports the API on the device. */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Any code above zero will do: the WXAPIFactory stub reports API support only for a
        // version code greater than 0.
        wechat.versionCode = 1;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private Intent started() {
        // Removes and returns the oldest intent the activity started, or null when none is left,
        // so each call sees one intent.
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void urlCommandsOpenTheUrl() {
        for (String name : new String[] {"forum_url", "download"}) {
            command(name + ";http://example.com/" + name);
            Intent intent = started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("http://example.com/" + name, intent.getDataString());
        }
    }

    @Test
    public void unknownCommandDoesNothing() {
        command("dance;http://example.com");
        assertNull(started());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void constGivesTheManifestVersionOrTheFallback() {
        assertEquals(3, Const.getVersionCode());
        assertEquals("1.3", Const.getVersionName());

        // Without its own package the lookup fails, so Const must fall back to code 0 and name
        // "1.0".
        shadowOf(game.getPackageManager()).removePackage(game.getPackageName());
        assertEquals(0, Const.getVersionCode());
        assertEquals("1.0", Const.getVersionName());
    }

    @Test
    public void shareWithoutWechatAsksForIt() {
        command("weixin;Pop;share.png;http://example.com");
        assertEquals("請下載最新版本的微信客戶端", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void shareGoesToWechatMoments() {
        installWechat();

        command("weixin;Pop;share.png;http://example.com/a");
        Intent shared = started();
        assertEquals("com.tencent.mm", shared.getPackage());
        assertEquals("Pop", shared.getStringExtra("title"));
        assertEquals("http://example.com/a", shared.getStringExtra("webpageUrl"));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, shared.getIntExtra("scene", -1));
        assertNotNull(shared.getByteArrayExtra("thumbData"));

        // A thumbnail that cannot be loaded must not stop the share; it just goes out with no
        // thumbData.
        command("weixin;Pop;missing.png;http://example.com/b");
        shared = started();
        assertEquals("http://example.com/b", shared.getStringExtra("webpageUrl"));
        assertNull(shared.getByteArrayExtra("thumbData"));
    }

    @Test
    public void loginHandsTheSessionToTheGame() {
        command("login");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClosesTheGame() {
        command("logout");
        assertTrue(game.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void payChecksItsOwnOrder() {
        // The DkPlatform stub never pays and reports its order straight back, so both orders are
        // checked at once.
        command("pay;60;0;60 元宝");
        command("pay;30;0;30 元宝");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("test");
        assertEquals(2, logs.size());
        // 36 characters is the length of a UUID in its text form.
        assertTrue(logs.get(0).msg.matches("orderid == [0-9a-f-]{36}"));
        assertNotEquals(logs.get(0).msg, logs.get(1).msg);
    }
}
