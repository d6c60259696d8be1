/*
 * Lays a full-size view of one solid colour over the activity's decor view, then posts its removal
 * to the main looper SHOW_MILLIS later. Nothing cancels the removal.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the splash over the whole activity and takes it away again. The splash is a plain
 * placeholder of one solid colour.
 */
public class SsjjFNSplashManager
{
	private static final long SHOW_MILLIS = 2000;
	
	public static void showSplash(Activity activity)
	{
		// The view is added at once on the calling thread, so the method must be called on the
		// main thread like any other view change.
		final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		final View splash = new View(activity);
		splash.setBackgroundColor(Color.rgb(0x1A, 0x3C, 0x6E));
		// Takes the touches meant for the game while it shows.
		splash.setClickable(true);
		decor.addView(splash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Every call adds its own splash, and each one is removed two seconds after its
				// own call.
				decor.removeView(splash);
			}
		}, SHOW_MILLIS);
	}
}
