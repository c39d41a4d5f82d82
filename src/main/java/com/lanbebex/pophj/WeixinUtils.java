/*
 * Wraps the WeChat SDK: regToWx creates the API object, registers the app ID and keeps the
 * activity. share builds a web-page message with a thumbnail taken from assets and posts it to the
 * timeline. regToWx must run before share, because share reads both static fields.
 */
package com.lanbebex.pophj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.InputStream;

public class WeixinUtils {

	/**
	 * Stays null until regToWx runs; share treats null like an unavailable client.
	 */
	public static IWXAPI api;
	public static Activity activity;

	public static void regToWx(Activity a) {

		// 通过WXAPIFactory工厂获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(a, ConstWeixin.APP_ID, false);

		// 将应用的appId注册到微信
		api.registerApp(ConstWeixin.APP_ID);
		
		activity = a;
	}

	/**
	 * Sends only when the API exists and the WeChat app is installed and supports the API;
	 * otherwise it shows a toast.
	 */
	public static void share(String title, String picPath, String url) {
		if ((api != null) && (api.isWXAppInstalled())
				&& api.isWXAppSupportAPI()) {
			WXMediaMessage msg = new WXMediaMessage();
			msg.title = title; // 标题
			msg.description = title; // 描述——这里用标题
			
			try {
				// picPath is resolved inside the app's assets folder, not the file system.
				InputStream fs = activity.getAssets().open(picPath);
				try {
				    Bitmap bitmap = BitmapFactory.decodeStream(fs);
				    msg.setThumbImage(bitmap);
				} finally {
				    // Closes the stream even when decoding throws.
				    fs.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			WXWebpageObject webpageObj = new WXWebpageObject();
			webpageObj.webpageUrl = url;
			msg.mediaObject = webpageObj;

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// Current time in milliseconds tags each request with its own transaction string.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			// Targets the timeline scene rather than a one-to-one chat.
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			api.sendReq(req);
		} else {
			Utils.showToast(activity, "請下載最新版本的微信客戶端");
		}
	}

}
