/*
 * Keeps one shared instance that writes each reported event as one Android log line under the tag
 * SsjjFNLogManager and issues order ids on the device. Every line is the event name, then its
 * key=value arguments separated by spaces, then the two FNConfig ids read at the time of the call.
 * If FNConfig is not filled yet, those ids appear as null.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.platform.FNConfig;

/**
 * Records the events that an adapter reports, one line each in the Android log, and issues order
 * ids on the device.
 */
public class SsjjFNLogManager
{
	private static final String TAG = "SsjjFNLogManager";
	
	private static final SsjjFNLogManager sInstance = new SsjjFNLogManager();
	
	/**
	 * The last id issued. Only nextOrderId reads or writes it, under the instance lock.
	 */
	private long mLastOrderId;
	
	public static SsjjFNLogManager getInstance()
	{
		return sInstance;
	}
	
	public void logAppOpen(Activity activity)
	{
		log("appOpen", "activity=" + activity.getClass().getName());
	}
	
	public void logBeforeLogin()
	{
		log("beforeLogin");
	}
	
	public void logLoginFinish(String uid)
	{
		log("loginFinish", "uid=" + uid);
	}
	
	public void logSelectServer(String roleLevel, String fnUid, String uid, String serverId)
	{
		log("selectServer", "roleLevel=" + roleLevel, "fnUid=" + fnUid, "uid=" + uid, "serverId=" + serverId);
	}
	
	public void logCreateRole(String roleName, String uid, String serverId)
	{
		log("createRole", "roleName=" + roleName, "uid=" + uid, "serverId=" + serverId);
	}
	
	public void logRoleLevel(String roleLevel, String uid, String serverId)
	{
		log("roleLevel", "roleLevel=" + roleLevel, "uid=" + uid, "serverId=" + serverId);
	}
	
	/**
	 * Issues a new order id, digits only and different on every call, and hands it to listener
	 * under "orderId" before it returns.
	 */
	public void getOrderId(String uid, String serverId, String price, String callbackInfo,
			SsjjFNOrderListener listener)
	{
		String orderId = String.valueOf(nextOrderId());
		log("order", "orderId=" + orderId, "uid=" + uid, "serverId=" + serverId, "price=" + price,
				"callbackInfo=" + callbackInfo);
		Bundle values = new Bundle();
		values.putString("orderId", orderId);
		// The listener is called on the calling thread before this method returns, and this method
		// never calls onException.
		listener.onCompleted(values);
	}
	
	private synchronized long nextOrderId()
	{
		// Takes the clock in milliseconds, but never less than one more than the last id, so ids
		// keep rising within one millisecond or after the clock steps back. Example: last 1000 and
		// clock 1000 give 1001; clock 5000 gives 5000.
		mLastOrderId = Math.max(mLastOrderId + 1, System.currentTimeMillis());
		return mLastOrderId;
	}
	
	private void log(String event, String... args)
	{
		StringBuilder line = new StringBuilder(event);
		for (String arg : args)
			line.append(' ').append(arg);
		line.append(" fn_gameId=").append(FNConfig.fn_gameId)
				.append(" fn_platformId=").append(FNConfig.fn_platformId);
		Log.i(TAG, line.toString());
	}
}
