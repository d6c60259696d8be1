/*
 * Implements every listener the adapter reports to, so one object serves as the init, user, pay,
 * exit and exit-dialog listener. Each callback becomes one string in calls, carrying its message
 * or the user's uid and ext, and last() returns the newest. onSucceed and onFailed are shared by
 * init and pay, so their strings do not say which of the two they came from.
 */
package com.lanvelor.fnsdk.platform;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side of the adapter: records every callback it gets, and prints it when asked to.
 */
class Game implements SsjjFNInitListener, SsjjFNUserListener, SsjjFNPayListener,
		SsjjFNExitListener, SsjjFNExitDialogListener
{
	/**
	 * Oldest first, and package-private so that tests can read it directly.
	 */
	final List<String> calls = new ArrayList<>();
	
	/**
	 * Null until a login succeeds; after that it keeps the last user, even after logout.
	 */
	SsjjFNUser user;
	
	private final boolean mPrint;
	
	Game(boolean print)
	{
		mPrint = print;
	}
	
	/**
	 * Apart from uid and price, the values are fixed, and the charge line that tests expect
	 * depends on p1, Gems, s1 and cb.
	 */
	static SsjjFNProduct product(String uid, String price)
	{
		SsjjFNProduct product = new SsjjFNProduct();
		product.uid = uid;
		product.serverId = "s1";
		product.price = price;
		product.callbackInfo = "cb";
		product.productId = "p1";
		product.productName = "Gems";
		product.productDesc = "60 gems";
		product.rate = "10";
		product.roleId = "r1";
		product.roleName = "Hero";
		product.level = "5";
		return product;
	}
	
	String last()
	{
		// Throws IndexOutOfBoundsException when no call has been recorded yet.
		return calls.get(calls.size() - 1);
	}
	
	private void call(String call)
	{
		calls.add(call);
		if (mPrint)
			System.out.println("game <- " + call);
	}
	
	@Override
	public void onSucceed()
	{
		call("onSucceed");
	}
	
	@Override
	public void onFailed(String msg)
	{
		call("onFailed: " + msg);
	}
	
	@Override
	public void onLoginSucceed(SsjjFNUser user)
	{
		// Kept so that later calls, such as logLoginFinish, can use the signed-in uid.
		this.user = user;
		call("onLoginSucceed: uid=" + user.uid + " ext=" + user.ext);
	}
	
	@Override
	public void onLoginFailed(String msg)
	{
		call("onLoginFailed: " + msg);
	}
	
	@Override
	public void onLogout()
	{
		call("onLogout");
	}
	
	@Override
	public void onLogoutException(String msg)
	{
		call("onLogoutException: " + msg);
	}
	
	@Override
	public void onCompleted()
	{
		call("onCompleted");
	}
	
	@Override
	public void onExit()
	{
		call("onExit");
	}
}
