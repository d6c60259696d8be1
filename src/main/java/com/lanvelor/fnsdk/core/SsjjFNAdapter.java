/*
 * Defines what the core needs from one platform plug-in: the abstract methods cover init, sign-in,
 * payment, event logging and exit, while the float bar and lifecycle hooks are empty defaults that
 * a subclass overrides only when its platform needs them. Each outcome goes back through the
 * listener passed with the call, or through the listener given to setUserListener for sign-in
 * events.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

/**
 * What the core asks of a platform adapter. Each platform plug-in extends it; the float bar and
 * the activity lifecycle do nothing unless the platform needs them.
 */
public abstract class SsjjFNAdapter
{
	/**
	 * Answers whether the platform offers the function named by code, normally one of the
	 * SsjjFNTag codes; isIn below is there for this check.
	 */
	public abstract boolean isSurportFunc(String code);
	
	public abstract void init(Activity activity, SsjjFNInitListener initListener);
	
	public abstract void setUserListener(SsjjFNUserListener userListener);
	
	public abstract void login(Activity activity);
	
	public abstract void logout(Activity activity);
	
	public abstract void switchUser(Activity activity);
	
	public abstract void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener payListener);
	
	public abstract void logLoginFinish(String uid);
	
	public abstract void logSelectServer(String roleLevel, String uid, String serverId);
	
	public abstract void logCreateRole(String roleId, String roleName, String serverId, String serverName);
	
	public abstract void logRoleLevel(String roleLevel, String serverId);
	
	public abstract void logEnterGame(String roleId, String roleName, String level,
			String serverId, String serverName);
	
	public abstract void exit(SsjjFNExitListener exitListener);
	
	public abstract void showPlatformExitDialog(SsjjFNExitDialogListener dialogListener);
	
	/**
	 * Empty by default, so the call succeeds silently on a platform with no float bar.
	 */
	public void showFloatBar(Activity activity)
	{
	}
	
	public void hideFloatBar(Activity activity)
	{
	}
	
	/**
	 * Android does not call these hooks itself, since this class is no Activity, so an activity
	 * must forward its own callbacks for them to run.
	 */
	public void onStart()
	{
	}
	
	public void onRestart()
	{
	}
	
	public void onResume()
	{
	}
	
	public void onPause()
	{
	}
	
	public void onStop()
	{
	}
	
	public void onDestroy()
	{
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}
	
	public void onNewIntent(Intent intent)
	{
	}
	
	public void onSaveInstanceState(Bundle outState)
	{
	}
	
	/**
	 * Whether code is one of codes.
	 */
	protected boolean isIn(String code, String... codes)
	{
		// equals is called on each listed code, not on code, so a null code gives false instead of
		// throwing: isIn(null, "logout") is false.
		for (String c : codes)
		{
			if (c.equals(code))
				return true;
		}
		// Also the result when codes is empty.
		return false;
	}
}
