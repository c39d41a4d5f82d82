/*
 * Runs the native game activity and connects it to platform services. Loading the class first
 * loads the native "game" library. onCreate publishes the instance in popHJ, passes mainHandler to
 * Utils.initialize, registers WeChat and initializes the DkPlatform SDK. mainHandler receives
 * semicolon-separated command strings: the first field names the action (weixin, forum_url,
 * download, login, logout, pay) and the other fields are its arguments.
 */
package com.zaltabex.pophjDK;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;
import com.lanbebex.pophj.Utils;
import com.lanbebex.pophj.WeixinUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.UUID;

public class PopHJDK extends Cocos2dxActivity {
    static {
        // The static block runs before any instance exists, so the native code is present when the
        // activity starts.
        System.loadLibrary("game");
    }
    /**
     * Set in onCreate; the handler callbacks and Const's version getters read it.
     */
    public static PopHJDK popHJ = null;

    static Handler mainHandler = new Handler() {
        public void handleMessage(Message msg) {
            String data = (String) msg.obj;
            // The message object must be a String. For example, "weixin;Title;logo.png;page"
            // splits into four fields, and the last three become the share title, asset path and
            // URL.
            String[] params = data.split(";");

            if (params[0].compareTo("weixin") == 0) {
                WeixinUtils.share(params[1], params[2], params[3]);
            } else if (params[0].compareTo("forum_url") == 0 || params[0].compareTo("download") == 0) {

                // Both commands open params[1] through a generic ACTION_VIEW intent.
                Uri uri = Uri.parse(params[1]);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                popHJ.startActivity(intent);
            } else if (params[0].compareTo("login") == 0) {
                DkPlatform.getInstance().dkLogin(popHJ,new DkProCallbackListener.OnLoginProcessListener() {
                    @Override
                    public void onLoginProcess(int nFlag) {
                        switch (nFlag) {
                            // login succeeded
                            case 1021:
                                Toast.makeText(popHJ,"登录成功",Toast.LENGTH_LONG).show();
                                // Only this success flag reads the uid and session ID and passes
                                // them to Utils.loginSuccessDK; every other flag is ignored.
                                String uid = DkPlatform.getInstance().dkGetLoginUid();
                                String sessionid = DkPlatform.getInstance().dkGetSessionId();
                                Utils.loginSuccessDK(uid, sessionid);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else if (params[0].compareTo("logout") == 0) {
                // The logout listener is set before the account manager opens, so a logout done
                // inside it calls Utils.exit.
                DkPlatform.getInstance().dkSetOnUserLogoutListener(new
                                                                           DkProCallbackListener.OnUserLogoutLister() {
                                                                               @Override
                                                                               public void onUserLogout() {
                                                                                   // 当用户注销登录后回调此方法
                                                                                   Utils.exit();
                                                                               }
                                                                           });
                DkPlatform.getInstance().dkAccountManager(popHJ);
            } else if (params[0].compareTo("pay") == 0) {
                // Field 1 is parsed as an int and throws NumberFormatException if it is not
                // numeric; field 3 is passed as a string. A fresh random UUID is generated on
                // every call.
                DkPlatform.getInstance().dkUniPayForCoin(popHJ, 10, "元宝",
                        UUID.randomUUID().toString(),
                        Integer.parseInt(params[1]),params[3], new DkProCallbackListener.OnExitChargeCenterListener() {
                            @Override
                            public void doOrderCheck(boolean isOrderAvailable, String strDKOrderID) {
                                   // The order result is only logged; there is no further handling
                                   // here.
                                   Log.d("test","orderid == " + strDKOrderID);
                            }
                        });
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        popHJ = this;

        // Failures in Utils.initialize are logged and startup continues.
        try {
            Utils.initialize(this, mainHandler);
        } catch (Exception e){
            e.printStackTrace();
        }
        // Registers WeChat here, before any "weixin" command can reach the handler.
        WeixinUtils.regToWx(this);

        DkPlatformSettings appInfo = new DkPlatformSettings();
        appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
        appInfo.setmAppid("YOUR_DK_APP_ID");
        appInfo.setmAppkey("YOUR_DK_APP_KEY");
        appInfo.setmApp_secret("YOUR_DK_APP_SECRET");
        // The app ID, key and secret are set before init, which receives the application context
        // rather than the activity.
        DkPlatform.getInstance().init(getApplicationContext(), appInfo);
        DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_PORTRAIT);
    }
}
