/*
 * Draws a logo bitmap centred on a white background. The constructor also starts a thread on this
 * Runnable that sleeps three seconds and then posts "launch" to SplashActivity.mainHandler.
 */
package com.lanbebex.pophj;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Message;
import android.view.View;

import com.zaltabex.pophjDK.R;

public class SplashView extends View implements Runnable {

    private Bitmap bitmap;    
    private Activity activity;
    
	public SplashView(Context context) {
		super(context);
		bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
		// The cast requires an Activity context; onDraw needs its window manager to size the
		// display.
		activity = (Activity)context;
		Thread splash = new Thread(this);
		splash.start();
	}
	
	protected void onDraw(Canvas canvas) {
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		
		int iconw = bitmap.getWidth();
		int iconh = bitmap.getHeight();
		
		// Centres the logo, for example a 1080-wide screen with a 200-wide icon gives x = 440; an
		// icon larger than the screen gives a negative offset and is clipped equally on both
		// sides.
		int x = (width-iconw)/2;
		int y = (height-iconh)/2;

		// Fills the whole canvas white before drawing the logo over it.
		canvas.drawRGB(0xff, 0xff, 0xff);
		canvas.drawBitmap(bitmap, x, y, null);
   }
	
	public void run() {
		try {
			// Runs off the UI thread, so sleeping does not block drawing.
			Thread.sleep(3000);
			
			Message msg = new Message();
			msg.obj = "launch";
			// Hands the message to the handler instead of calling the activity from this
			// background thread.
			SplashActivity.mainHandler.sendMessage(msg);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
