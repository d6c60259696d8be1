/*
 * Lets code report sign-in events without checking for a listener each time. The wrapped listener
 * is fixed at construction, and every forwarding method checks it for null before the call.
 */
package com.lanvelor.fnsdk.core.listener;

import com.lanvelor.fnsdk.core.entity.SsjjFNUser;

/**
 * Hands each call on to the listener it was constructed with; with none, calls are dropped.
 */
public class SsjjFNUserListenerImpl implements SsjjFNUserListener
{
	/**
	 * Final, so switching to another game listener takes a new wrapper.
	 */
	private final SsjjFNUserListener mListener;
	
	public SsjjFNUserListenerImpl(SsjjFNUserListener listener)
	{
		mListener = listener;
	}
	
	@Override
	public void onLoginSucceed(SsjjFNUser user)
	{
		if (mListener != null)
			mListener.onLoginSucceed(user);
	}
	
	@Override
	public void onLoginFailed(String msg)
	{
		if (mListener != null)
			mListener.onLoginFailed(msg);
	}
	
	@Override
	public void onLogout()
	{
		if (mListener != null)
			mListener.onLogout();
	}
	
	@Override
	public void onLogoutException(String msg)
	{
		if (mListener != null)
			mListener.onLogoutException(msg);
	}
}
