package com.lanbebex.pophj;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class Utils {

	private static Activity activity;
	private static Handler handler;

	/**
	 * Keeps the game's activity and the handler that runs the game's commands.
	 */
	public static void initialize(Activity a, Handler h) {
		activity = a;
		handler = h;
	}

	/**
	 * Called by the game's native code with one semicolon-separated command, e.g. "login"; it is
	 * posted to the handler so that it runs on the main thread.
	 */
	public static void sendMessage(String command) {
		Message msg = new Message();
		msg.obj = command;
		handler.sendMessage(msg);
	}

	/**
	 * Hands the login to the game; implemented by the game's native library.
	 */
	public static native void loginSuccessDK(String uid, String sessionid);

	public static void exit() {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void showToast(Activity a, String text) {
		Toast.makeText(a, text, Toast.LENGTH_LONG).show();
	}
}
