/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;

public interface OnLoginListener
{
	void loginSuccess(LogincallBack callBack);
	
	void loginError(LoginErrorMsg msg);
}
