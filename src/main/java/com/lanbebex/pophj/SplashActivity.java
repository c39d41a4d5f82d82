/*
 * Shows SplashView, whose background thread posts "launch" to mainHandler after a delay. The
 * handler then starts the PopHJDK activity and finishes this splash, so the splash never stays on
 * the back stack.
 */
package com.lanbebex.pophj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltabex.pophjDK.PopHJDK;

public class SplashActivity extends Activity {

	/**
	 * Static handle to the running splash, read by mainHandler; it is null until onCreate runs.
	 */
	static public SplashActivity ctx = null;

	static public Handler mainHandler = new Handler() {
    	public void handleMessage(Message msg) {
    		String data = (String)msg.obj;
    		// Only a "launch" string triggers navigation; any other string is ignored.
    		if (data.compareTo("launch") == 0) {
    			Intent intent = new Intent(ctx, PopHJDK.class);     		
    			SplashActivity.ctx.startActivity(intent);
    			SplashActivity.ctx.finish();    	
    		}
            
        } 
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SplashView view = new SplashView(this);
		setContentView(view);

		// Assigned after the view is created, but the view's thread waits 3000 ms before posting,
		// so the handler reads a set ctx.
		ctx = this;
	}
}
