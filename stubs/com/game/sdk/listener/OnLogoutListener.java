/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk.listener;

public interface OnLogoutListener
{
	void logoutSuccess(int type, String msg, String data);
	
	void logoutError(int type, String msg, String data);
}
