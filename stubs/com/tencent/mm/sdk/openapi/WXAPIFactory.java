/* Replacement for the WeChat SDK's factory: the API it gives talks to the WeChat app
 * (package com.tencent.mm) through the device's PackageManager and Intents. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    /**
     * checkSignature is ignored in this stub, whereas the WeChat SDK uses it to decide whether to
     * verify the installed WeChat's signature.
     */
    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered = appId;

            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            private PackageInfo wechat() {
                try {
                    return context.getPackageManager().getPackageInfo(WECHAT, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }

            public boolean isWXAppInstalled() {
                return wechat() != null;
            }

            /** A WeChat with no version code is too old for the API. */
            public boolean isWXAppSupportAPI() {
                PackageInfo info = wechat();
                return info != null && info.versionCode > 0;
            }

            public boolean sendReq(SendMessageToWX.Req req) {
                WXMediaMessage msg = req.message;
                Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WECHAT)
                        .putExtra("appId", registered).putExtra("transaction", req.transaction)
                        .putExtra("scene", req.scene).putExtra("title", msg.title)
                        .putExtra("description", msg.description).putExtra("thumbData", msg.thumbData)
                        .putExtra("webpageUrl", msg.mediaObject.webpageUrl);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
