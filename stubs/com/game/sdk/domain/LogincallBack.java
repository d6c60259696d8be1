/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk.domain;

public class LogincallBack
{
	public String mem_id;
	
	public String user_token;
}
