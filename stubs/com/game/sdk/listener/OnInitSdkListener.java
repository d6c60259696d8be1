/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk.listener;

public interface OnInitSdkListener
{
	void initSuccess(String code, String msg);
	
	void initError(String code, String msg);
}
