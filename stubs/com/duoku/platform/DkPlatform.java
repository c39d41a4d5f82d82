/* Stand-in for the Duoku game platform, a sign-in and billing service: its screens are not shown;
 * the player signs in at once, logs out at once in the account screen, and never pays. */
package com.duoku.platform;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class DkPlatform {
    /** The flag a login listener gets when the player has signed in. */
    public static final int LOGIN_SUCCESS = 1021;

    private static final DkPlatform instance = new DkPlatform();

    private Context context;
    private DkPlatformSettings settings;
    private int orientation;
    private String uid;
    private String sessionId;
    private DkProCallbackListener.OnUserLogoutLister logoutListener;

    public static DkPlatform getInstance() {
        return instance;
    }

    public void init(Context context, DkPlatformSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public void dkSetScreenOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
        uid = UUID.randomUUID().toString();
        sessionId = UUID.randomUUID().toString();
        listener.onLoginProcess(LOGIN_SUCCESS);
    }

    public String dkGetLoginUid() {
        return uid;
    }

    public String dkGetSessionId() {
        return sessionId;
    }

    public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
        logoutListener = listener;
    }

    public void dkAccountManager(Activity activity) {
        uid = null;
        sessionId = null;
        if (logoutListener != null) {
            logoutListener.onUserLogout();
        }
    }

    public void dkUniPayForCoin(Activity activity, int ratio, String coinName, String orderId, int amount,
            String description, DkProCallbackListener.OnExitChargeCenterListener listener) {
        listener.doOrderCheck(false, orderId);
    }
}
